package com.rallanix.jldl.beans;

/** Held by TeamSellActivity; no field of it is read. */
public class SellListBean {
}
