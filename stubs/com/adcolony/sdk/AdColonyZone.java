/* Stand-in (see c.a.a.a_2): a zone whose request was not filled. */
package com.adcolony.sdk;

public class AdColonyZone implements c.a.a.m {
}
