/*
 * Empty final class: it declares no members and cannot be subclassed.
 */
package com.zaltator.deadhonest.shield;

public final class ShieldConstants {
}
