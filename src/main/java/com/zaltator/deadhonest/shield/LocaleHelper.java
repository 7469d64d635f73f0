package com.zaltator.deadhonest.shield;

import android.app.Activity;

import java.util.Locale;

public class LocaleHelper {

	public static String sConfirm="Yes";
	public static String sPrompt = "Prompt";
	public static String sAwardContent = "By downloading the game you got %d game coins!";
	public static String sClose = "close";
	public static Activity mActivity=null;
	public static int mLanguageId=0;
	/*
		0---英语					en	english
		1---汉语					zh  chinese
		2---法语					fr  french
		3---德语					de  deutsch
		4---日语					ja  japanese
		5---朝鲜语(又叫韩语)		ko  korean
		6---俄语					ru  russian
		7---西班牙语				es  spanish
        8---葡萄牙语				pt  portuguese
	 */
	
	public static void init(Activity activity){
		mActivity=activity;
		String language=getLanguage();
		if(language.equals("en")){
			//语言为英语
			
		}else if(language.equals("zh")){
			//语言为汉语
			mLanguageId=1;
			sConfirm = "确定";
			sPrompt = "提示";
			sAwardContent = "通过下载游戏您获得了%d游戏币！";
			sClose = "关闭";
		}else if(language.equals("fr")){
			//语言为法语
			mLanguageId=2;
		}else if(language.equals("de")){
			//语言为德语
			mLanguageId=3;	
		}else if(language.equals("ja")){
			//语言为日语
			mLanguageId=4;	
		}else if(language.equals("ko")){
			//语言为韩语
			mLanguageId=5;	
		}else if(language.equals("ru")){
			//语言为俄语
			mLanguageId=6;	
		}else if(language.equals("es")){
			//语言为西班牙
			mLanguageId=7;	
		}else if(language.equals("pt")){
			//语言为葡萄牙语
			mLanguageId=8;	
		}else if(language.equals("el")){
			// greek
		}else if(language.equals("ar")){
			// arabic
		}else if(language.equals("fil")){
			// filipino
		}else if(language.equals("id")){
			// indonesian
		}else if(language.equals("it")){
			// italian
		}else if(language.equals("ms")){
			// malay
		}else if(language.equals("th")){
			// thai
		}else if(language.equals("tr")){
			// turkish
		}else if(language.equals("uk")){
			// ukrainian
		}else if(language.equals("vi")){
			// vietnamese
		}
	}
	
	
	public static String getCountry(){
		String country = mActivity.getResources().getConfiguration().locale.getCountry();
		CryptoUtils.log_v("pushsdk", "城市:"+country);
		return country;
	}
	
	public static String getLanguage(){
		 String language = Locale.getDefault().getLanguage();
		 CryptoUtils.log_v("pushsdk", "语言:"+language);
		 return language;
	}
	
	public static int getLanguageId(){
		return mLanguageId;
	}
}
