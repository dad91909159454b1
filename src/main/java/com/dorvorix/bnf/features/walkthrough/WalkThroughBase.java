/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.dorvorix.bnf.features.walkthrough;

public abstract class WalkThroughBase {
}
