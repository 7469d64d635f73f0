package com.zaltator.deadhonest.shield;

/**
 * Told when a promotion is shown at a position, and when it is closed after a click.
 */
public abstract class PopularizeCloseCallback {
	public abstract void popularizeShow( String position );

	public abstract void popularizeClose();
}
