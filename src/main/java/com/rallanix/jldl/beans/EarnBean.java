package com.rallanix.jldl.beans;

/** Earnings records: rows of AddupBean's shape. */
public class EarnBean extends AddupBean {
}
