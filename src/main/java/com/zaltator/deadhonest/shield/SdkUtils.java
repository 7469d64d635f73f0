/*
 * Static helpers used across the SDK: logging gated by isLog, typed SharedPreferences access in
 * one private file named by AdConfig.settingName, bitmap loading and scaling, text wrapping for
 * canvas drawing, stream and HTTP reading, AES-CBC decryption and installing an APK bundled in
 * assets. The preference, asset, screen and file helpers go through the static activity, so it
 * must be set first; checkAPP(Context, String) and Install take a Context instead. Each put method
 * calls commit, which writes before returning, so a get right after sees the new value.
 */
package com.zaltator.deadhonest.shield;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SdkUtils {
    
    public static Activity activity=null;

    /**
     * log
     */
    public static boolean isLog=true;
    /**
     * Gated by SdkUtils.isLog, which is separate from SdkConfig.isLog.
     */
    public static void log_v(String tag,String msg){
        if (isLog)
            Log.v(tag, msg);
    }
    
    public static void log_e(String tag,String msg){
        if (isLog)
            Log.e(tag, msg);
    }
    
    public static void putStringForKey(String key,String value){
        SharedPreferences settings = activity.getSharedPreferences(AdConfig.settingName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }
    
    /**
     * A missing key reads as "". The number and boolean getters below default to 0 and false,
     * which GameHelper.isOneDayOnce relies on to detect a first call.
     */
    public static String getStringForKey(String key){
        SharedPreferences settings = activity.getSharedPreferences(AdConfig.settingName,Activity.MODE_PRIVATE);
        return settings.getString(key, "");
    }
    
    
    //获取列表键对应的键值
    public static Set<String> getStringSetForKey(String key){
      // Reads a set that putStringSetForKey stored as one '&'-joined string, dropping empty
      // pieces. Example: "a&b&" gives {a, b}, and a missing key gives an empty set. An element
      // that itself contains '&' comes back as two elements.
      SharedPreferences settings = activity.getSharedPreferences(AdConfig.settingName, Activity.MODE_PRIVATE);  
      Set<String> result= new HashSet<String>(); 
      String lastString=settings.getString(key, "");
      if(lastString.equals("")==false){
          String []s_list=lastString.split("&");
          for(String s:s_list){
              if(s.equals("")==false)
                result.add(s);
          }
      }
      return result;
    }
    
    //保存
    public static void putStringSetForKey(String key,Set<String> MySet) {
        SharedPreferences settings = activity.getSharedPreferences(AdConfig.settingName,Activity.MODE_PRIVATE);  
        SharedPreferences.Editor editor = settings.edit();
        // Each element is followed by '&' in the set's iteration order, so {a, b} stores "a&b&" or
        // "b&a&". A null or empty set stores "", which reads back as an empty set.
        String str="";
        if(MySet!=null&&MySet.isEmpty()==false){

            for(Object s:MySet.toArray()){
                str+=s.toString();
                str+="&";
            }
        }
        editor.putString(key, str);
        editor.commit();
    }
    
    /**
     * bitmap
     */
    public static Bitmap newBitmap(String file,float scale) {  
        // Returns null when the asset cannot be opened; the opened stream is closed by
        // newBitmap(InputStream, float).
        Bitmap bmp=null;
        try {
            InputStream is=activity.getAssets().open(file);
            bmp=newBitmap(is,scale);
        } catch (IOException e) {
             
        }
        return bmp;
    }  
    
    public static Bitmap newBitmap(InputStream is,float scale){
        Bitmap bmpTemp = BitmapFactory.decodeStream(is);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The stream is already closed at this point. The same factor scales both axes, so 0.5
        // turns a 200×100 image into 100×50, and the last argument true filters the resized
        // pixels.
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bmpTemp,0,0,bmpTemp.getWidth(), bmpTemp.getHeight(), matrix, true);
    }
    
    public static Bitmap newBitmap (Bitmap p,float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(p,0,0,p.getWidth(), p.getHeight(), matrix, true);
    }
    
    //screen-scale
    public static float getScale(float fWidth,float fHeight){
        WindowManager wm =activity.getWindowManager();
        Display d = wm.getDefaultDisplay();
        // Takes the smaller ratio so content designed at fWidth×fHeight fits on both axes.
        // Example: a 480×800 design on a 720×1280 display gives 1.5 and 1.6, so 1.5.
        float fWidthScale=d.getWidth()/fWidth;
        float fHeightScale=d.getHeight()/fHeight;                
        return fWidthScale<fHeightScale?fWidthScale:fHeightScale;
    }
   
    
    // split text into lines that fit the given width
    public static ArrayList<String> getStrListByWidth(String str,int nWidth,Paint paint) {
        // For each index i, the text from nBegin up to i is measured, and a line is cut once it
        // reaches nWidth or i hits a newline. The appended '\n' forces the last line out, so empty
        // input yields one empty line. Example: "hello world" where 8 characters reach nWidth: at
        // i=8 the scan backs up to the space at 5 and adds "hello", and the final '\n' at 11 adds
        // "world".
        ArrayList<String> strList=new ArrayList<String>();
        int nBegin=0,nEnd=0;

        str+='\n';//add \n
        int nLength=str.length();
        for(int i=0;i!=nLength;i++){
            int textWidth=Math.round(paint.measureText(str.substring(nBegin, i)));
            if(textWidth>=nWidth||str.charAt(i)=='\n'){//overflow area.
                int nOverflow=i;
                for(;str.charAt(i)!=' '&&str.charAt(i)!='\n';i--){//find the previous ' ' or '\n'.
                    if(i==nBegin){//none in this line: break the word where it overflows.
                        // Example: a word with no space that overflows at index 4 from nBegin 0 is
                        // cut at 3, giving its first three characters. nBegin+1 keeps every line
                        // at least one character long, so the scan always moves forward.
                        i=Math.max(nOverflow-1,nBegin+1);
                        break;
                    }
                }
                nEnd=i;  //set end.
                strList.add(new String(str.substring(nBegin, nEnd)));//string which fit to the screen area.
                nBegin=i;
                // Skipping one space or newline keeps it off the start of the next line, and the
                // outer i++ resumes scanning from the cut. Two consecutive newlines therefore
                // yield an empty line.
                if(str.charAt(nBegin)=='\n'||str.charAt(nBegin)==' ')
                    nBegin++;
            }               
         }
        return strList;
    }
    
    /*
     * input: Paint->get the paint of text
     * return: int->the height of text  
     */  
    public static int getFontHeight(Paint paint)  
    {  
        Paint.FontMetrics fm = paint.getFontMetrics();  
        // top is negative, so descent minus top spans from the top of the tallest glyph to the
        // bottom of descenders. Rounding up and adding 2 pixels leaves a small gap between stacked
        // lines.
        return (int) Math.ceil(fm.descent - fm.top) + 2;  
    }
    
    /**
     * local
     */
    
    public static void putLongForKey(String key,long value){
        SharedPreferences settings = activity.getSharedPreferences(AdConfig.settingName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        editor.commit();
    }
    
    public static Long getLongForKey(String key){
        SharedPreferences settings = activity.getSharedPreferences(AdConfig.settingName,Activity.MODE_PRIVATE);
        return settings.getLong(key, 0);
    }
    
    
    public static void putIntForKey(String key,int value){
        SharedPreferences settings = activity.getSharedPreferences(AdConfig.settingName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }
    
    public static int getIntForKey(String key){
        SharedPreferences settings = activity.getSharedPreferences(AdConfig.settingName,Activity.MODE_PRIVATE);
        return settings.getInt(key, 0);
    }
    
    public static void putBooleanForKey(String key,boolean value){
        SharedPreferences settings = activity.getSharedPreferences(AdConfig.settingName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    
    public static boolean getBooleanForKey(String key){
        SharedPreferences settings = activity.getSharedPreferences(AdConfig.settingName,Activity.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }
    
    
    public static boolean checkAPP(Context ctx,String packageName){
        boolean isContain=false;
        try{
            // GET_UNINSTALLED_PACKAGES also matches packages that were removed but kept their
            // data, so true does not prove the app can be launched.
            ctx.getPackageManager().getApplicationInfo(packageName,PackageManager.GET_UNINSTALLED_PACKAGES);
            isContain=true;
        }catch(PackageManager.NameNotFoundException e1){
            
        }
        return isContain;
    }
    
    /**
     * Inputstream method()
     */
    public static byte[] getByteForInputStream(InputStream in){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Reads one byte at a time until -1. An IOException partway through returns the bytes
            // read so far, and the stream is not closed here.
            for (;;) {
                int rr = in.read();
                if (rr == -1) 
                    break;
                baos.write(rr);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }
    
    public static String getStringForInputStream(InputStream in){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            for (;;) {
                int rr = in.read();
                if (rr == -1) 
                    break;
                baos.write(rr);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The bytes are decoded with the platform default charset.
        return baos.toString();
    }
    
    /**
     * HttpUrlConnection---inputstream
     */
    
    public static InputStream getInputStreamForUrl(String url){
        // Returns null on any failure, such as a malformed URL, a connection error or an HTTP
        // error status where getInputStream throws, so callers must check for null. Closing the
        // stream is left to the caller.
        InputStream in=null;
        try{
            URL infoUrl=new URL(url);
            HttpURLConnection connection=(HttpURLConnection)infoUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();
            in=connection.getInputStream();
        }catch(Exception e){
            e.printStackTrace();
        }
        return in;
    }
    
    /**
     * save input stream to file
     */
    public static void saveFileForInputStream(InputStream in,String name){
            try {
                // openFileOutput with MODE_PRIVATE replaces any existing file of that name in the
                // app's files directory. Data is copied 4 KB at a time, and the input stream is
                // not closed here.
                FileOutputStream fos = activity.openFileOutput(name, Context.MODE_PRIVATE);
                SdkUtils.log_v("pushsdk", "FileOutputStream");
                byte[] buffer = new byte[1024*4];
                int len = 0;
                while ((len = in.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
    
    /*
     * isLandscape
     */
    public static boolean isLandscape(){
        return activity.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE;
    }
    
    /*
     * AES --- decrypt
     */
    public static byte[] decrypt(byte[] sSrc, String sKey) throws Exception {
    // Returns null instead of throwing when the key is null, is not exactly 16 characters, or
    // decryption fails, for example from a wrong key or bad padding; the reason goes to standard
    // output. A 16-character key gives a 16-byte AES-128 key. The same fixed IV is used on every
    // call, so the data must have been encrypted with that IV.
    byte[] decrypted = null;
        try {
            // 判断Key是否正确
            if (sKey == null) {
                System.out.print("Key为空null");
            }
            // 判断Key是否为16位
            else if (sKey.length() != 16) {
                System.out.print("Key长度不是16位");
            } else {
    
                byte[] raw = sKey.getBytes("ASCII");
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
    
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    
                IvParameterSpec iv = new IvParameterSpec("0102030405060709"
                        .getBytes());
    
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
                // 解密部分
                try {
                    decrypted = cipher.doFinal(sSrc);
                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
        }
        return decrypted;
    }
    
    public static void Install(Context ctx,String apkName) {    

        Intent intentInstall = new Intent();
        // Copies assets/adSdkAssets/apk/<apkName> into the files directory once, then hands it to
        // the system installer. An existing file is reused without recopying, so a changed asset
        // needs the old file removed. A missing asset or a copy failure logs and returns before
        // any intent is sent.
        String apkPath = ctx.getFilesDir().getPath();
        File file = new File(apkPath, apkName);
        try {
        	InputStream is =  ctx.getAssets().open("adSdkAssets/apk/"+apkName);
        	if (!file.exists()) {
        		file.createNewFile();
        		// openFileOutput writes into getFilesDir(), the same path as file, so this fills
        		// the empty file that createNewFile made.
        		FileOutputStream os = ctx.openFileOutput(file.getName(), Context.MODE_PRIVATE );
        		byte[] buff = new byte[512];
        		int len;
        		while ((len = is.read(buff)) >0) {
						os.write(buff, 0, len);
				}
        		os.close();
        		is.close();
        		Log.e("", "----------- has been copy to ");
			}else {
				Log.e("", "-----------cunzai ");
			}
        	try {
				// Mode 644 lets other apps read the copy, so the installer can open the plain file
				// URI used below Android 7. exec starts chmod without waiting for it to finish.
				String permission = "644";
				String command = "chmod " + permission + " " + apkPath+"/"+apkName;
				Runtime runtime = Runtime.getRuntime();
				runtime.exec(command);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			Log.e("", e.toString());
			return;
		}
        
        log_v("", "fl--"+file.getName()+"-dd---"+file.getAbsolutePath()+"-pa-"+file.getPath());
        intentInstall.setAction(Intent.ACTION_VIEW);
        // From Android 7 on a file URI may not leave the app: the installer gets a content URI,
        // with the right to read it.
        Uri apkUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        // The authority packageName + ".fileprovider" must match a FileProvider declared in the
        // manifest with a path covering the files directory; otherwise getUriForFile throws
        // IllegalArgumentException.
        intentInstall.setDataAndType(apkUri,  
                "application/vnd.android.package-archive"); 
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an activity start the installer.
        intentInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ctx.startActivity(intentInstall);
    }
    
    public static boolean checkAPP(String packageName){
        boolean isContain=false;
        try{
            // Same check as checkAPP(Context, String), but through the static activity.
            activity.getPackageManager().getApplicationInfo(packageName,PackageManager.GET_UNINSTALLED_PACKAGES);
            isContain=true;
        }catch(PackageManager.NameNotFoundException e1){
            
        }
        return isContain;
    }
    
   //add Image-RefreshButton
    public static void addPictureRefreshActivity(Activity activity){
        // The task changes views and must run on the UI thread, so it is posted there; this method
        // may be called from any thread.
        activity.runOnUiThread(new InvisibleButtonTask(activity));
    }
}
