package com.rallanix.jldl.beans;

/**
 * This class has no fields or methods, so its instances carry no data.
 */
public class SellReocrdBean {
}
