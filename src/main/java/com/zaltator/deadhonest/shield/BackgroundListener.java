/*
 * Callback for background and foreground switches; both methods do nothing by default.
 */
package com.zaltator.deadhonest.shield;

public abstract class BackgroundListener {

	
    public  void enterBackground(){
    	
    }
    
    public  void enterForeground(){
    	
    }
}
