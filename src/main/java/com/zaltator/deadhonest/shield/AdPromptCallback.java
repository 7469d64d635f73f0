package com.zaltator.deadhonest.shield;

/**
 * 广告提示事件通知; subclasses override only the events they handle.
 */
public abstract class AdPromptCallback {

	public void showAdPrompt() {
	}

	public void adPromptCount( int clickNum ) {
	}

	public void maxAdPromptNum( int num ) {
	}

	public void showEvaluateGame() {
	}
}
