/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.rallanix.jldl.beans;

public class SellReocrdBean {
}
