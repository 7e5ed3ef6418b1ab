package com.rallanix.jldl.beans;

/** Details of one transfer deal: the detail reply of NewBlockDetailsBean's shape. */
public class LetinACtBean extends NewBlockDetailsBean {
}
