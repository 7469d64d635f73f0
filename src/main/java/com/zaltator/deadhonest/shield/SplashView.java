/*
 * Fills the view with the splash image each time onDraw runs. It decodes the asset named by
 * SplashManager.mName; if that fails for any reason, it decodes SplashManager._logoByte instead,
 * and if that also fails nothing is drawn.
 */
package com.zaltator.deadhonest.shield;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.io.InputStream;

public class SplashView extends View{

	public SplashView(Context context) {
		super(context);
		invalidate();
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		try {
            InputStream is = SplashManager.mActivity.getAssets().open(SplashManager.mName);
            Bitmap bmp = BitmapFactory.decodeStream(is); 
            is.close();
            WindowManager wm = SplashManager.mActivity.getWindowManager();
            Display display = wm.getDefaultDisplay();
            // Source is the whole bitmap and destination the whole display, so the image is
            // stretched without keeping aspect ratio: a 400x400 image on 720x1280 is drawn 720
            // wide and 1280 tall.
            Rect src = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
            Rect dst = new Rect(0, 0, display.getWidth(), display.getHeight());
            canvas.drawBitmap(bmp, src, dst, null);
        } catch (Exception e) {
        	try{
                // Fallback for a missing, unreadable or undecodable asset; a null decode result
                // throws at getWidth and lands here.
                Bitmap bmp = BitmapFactory.decodeByteArray(SplashManager._logoByte, 0, SplashManager._logoByte.length);
                WindowManager wm = SplashManager.mActivity.getWindowManager();
                Display display = wm.getDefaultDisplay();
                Rect src = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
                Rect dst = new Rect(0, 0, display.getWidth(), display.getHeight());
                canvas.drawBitmap(bmp, src, dst, null);
        	}catch(Exception e1){
            e.printStackTrace();
        	}
        }
	}
}
