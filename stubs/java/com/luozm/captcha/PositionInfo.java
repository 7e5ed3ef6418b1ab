// Stand-in for the slide-captcha library's block position. The app only names it as a return
// type (and returns null), so it holds nothing.
package com.luozm.captcha;

public class PositionInfo {
}
