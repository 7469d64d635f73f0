package com.zaltator.deadhonest.shield;

/**
 * Declares no members, like UnusedResources, so it supplies no IDs.
 */
public final class EmptyHolder {
// Empty Holder- The Class contains 0 Resouces
}
