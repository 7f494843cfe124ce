/* Stand-in (see AdColony): a zone whose request was not filled. */
package com.adcolony.sdk;

public class AdColonyZone {
}
