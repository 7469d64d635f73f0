package com.zaltator.deadhonest.shield;

/**
 * Declares no members, so it supplies no resource IDs.
 */
public final class UnusedResources {
// Empty Holder- The Class contains 0 Resouces
}
