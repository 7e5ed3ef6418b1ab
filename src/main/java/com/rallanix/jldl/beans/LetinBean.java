package com.rallanix.jldl.beans;

/** Blocks the user is transferring (state 1 awaiting payment, 2 awaiting receipt): rows of CourseBean's shape. */
public class LetinBean extends CourseBean {
}
