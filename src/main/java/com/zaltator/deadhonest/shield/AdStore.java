/*
 * Persists ad statistics, timestamps, award data and name sets through SdkUtils key-value calls,
 * building each key from a name plus a suffix such as "_click", "_download", "_time" or
 * "_awardNum". The click and download recorders add a position to the key_adPositionSet set and
 * increase its counter. getJSONArrayForPositionSet later drains these into JSON, zeroing the
 * counters and clearing the set, so each recorded event is reported once. The time pairs store the
 * current time, and their checks later test whether a given interval has passed.
 */
package com.zaltator.deadhonest.shield;

import java.util.Date;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStore {

	public static String key_waitAppSet = "cb_waitAppSet";
	/** 用来记录所有被点击过的广告位 */
	public static String key_adPositionSet = "cb_adPositionClickSet";

	/**
	 * The add and remove methods below call methods on the returned set directly, so SdkUtils must
	 * return a non-null set for their key.
	 */
	public static Set<String> getAppSet(String key)
	{
		return SdkUtils.getStringSetForKey(key);
	}

	public static void removeAllForAppSet(String key)
	{
		SdkUtils.putStringSetForKey(key, null);//加入一个空set
	}

	public static void removePackNameForAppSet(String key ,String packName)
	{
		Set<String> appSet = SdkUtils.getStringSetForKey(key);
		appSet.remove(packName);
		SdkUtils.putStringSetForKey(key, appSet);
	}
	public static void addPackNameForAppSet(String key ,String packName)
	{
		Set<String> appSet = SdkUtils.getStringSetForKey(key);
		appSet.add(packName);
		SdkUtils.putStringSetForKey(key, appSet);
	}

	/**
	 * For each tag it reads the _click and _download counters and zeroes each right after reading
	 * it. For example, 3 clicks and 1 download give {"tag":"home","view":3,"download":1}. On an
	 * exception, the array built so far is returned and the set is not cleared.
	 */
	public static JSONArray getJSONArrayForPositionSet(){
		JSONArray array= new JSONArray();

		try {
			Set<String> set = SdkUtils.getStringSetForKey(key_adPositionSet);
			int view = 0;
			for(String tag:set){
				JSONObject object = new JSONObject();
				object.put("tag", tag);
				SdkUtils.log_v("shield", "tag:"+object.toString());
				view = SdkUtils.getIntForKey(tag+"_click");
				//数据取出后就清空
				SdkUtils.putIntForKey(tag+"_click", 0);
				object.put("view", view);
				SdkUtils.log_v("shield", "view:"+object.toString());

				view = SdkUtils.getIntForKey(tag+"_download");
				//数据取出后就清空
				SdkUtils.putIntForKey(tag+"_download", 0);
				object.put("download", view);
				SdkUtils.log_v("shield", "download:"+object.toString());
				array.put(object);
				SdkUtils.log_v("shield", "array:"+array.toString());
			}
			//将所有的位置数据都取出后，要清空集合
			SdkUtils.putStringSetForKey(key_adPositionSet, null);//加入一个空set
		} catch (Exception e) {
			e.printStackTrace();
		}
		return array;
	}
	/** 记录广告被点击的次数*/
	public static void addPositionClickSet(String positionName)
	{
		// A position must be in this set for getJSONArrayForPositionSet to report its counter;
		// adding it again leaves the set unchanged.
		Set<String> appSet = SdkUtils.getStringSetForKey(key_adPositionSet);
		appSet.add(positionName);
		SdkUtils.putStringSetForKey(key_adPositionSet, appSet);
		int num = SdkUtils.getIntForKey(positionName+"_click");
		// Pre-increment stores and logs the new count, so 2 becomes 3.
		SdkUtils.putIntForKey(positionName+"_click", ++num);
		SdkUtils.log_v("shield","点击chartboot次数:"+num);
	}
	/*** 记录广告被下载的次数*/
	public static void addPositionDownloadSet(String positionName)
	{
		Set<String> appSet = SdkUtils.getStringSetForKey(key_adPositionSet);
		appSet.add(positionName);
		SdkUtils.putStringSetForKey(key_adPositionSet, appSet);
		int num = SdkUtils.getIntForKey(positionName+"_download");
		SdkUtils.putIntForKey(positionName+"_download", ++num);
		SdkUtils.log_v("shield","下载chartboot次数:"+num);
	}

    /**
     * Stores whole hours since the epoch (milliseconds / 1000 / 3600). putTimeForString writes the
     * same name+"_time" key but in seconds, so any one name must be used with only one of the two
     * pairs.
     */
    public static void putTimeForApp(String packName)
    {
        Date d =new Date();
        long t = d.getTime()/1000/3600;
        SdkUtils.putLongForKey(packName+"_time", t);
    }
    public static boolean isOverdueForApp(String packName)
    {
        Date d =new Date();
        long t = d.getTime()/1000/3600;
        long ot = SdkUtils.getLongForKey(packName+"_time");
        // Overdue after more than 12 hours, or when the clock reads earlier than the stored hour.
        // For example, with 100 stored, a current value of 113 is overdue and 112 is not.
        if(t-ot>12 || t<ot)//12小时
            return true;
        else
            return false;
    }

    /** 以秒为单位记录时间 */
    public static void putTimeForString(String key)
    {
        Date d =new Date();
        long t = d.getTime()/1000;
        SdkUtils.putLongForKey(key+"_time", t);
    }
    public static boolean isOverdueForString(String key, int sec)
    {
        Date d =new Date();
        long t = d.getTime()/1000;
        long ot = SdkUtils.getLongForKey(key+"_time");
        SdkUtils.log_v("shield","key:"+key+"时间间隔:"+(t-ot));
        // With sec 60 and 1000 stored, a current time of 1060 is not overdue and 1061 is.
        return t-ot>sec || t<ot;
    }

    public static void putAwardNumForApp(String packName,int num)
    {
        SdkUtils.putIntForKey(packName+"_awardNum", num);
    }
    public static int getAwardNumForApp(String packName)
    {
        return SdkUtils.getIntForKey(packName+"_awardNum");
    }
    public static void putAwardDescribeForApp(String packName,String describe)
    {
        SdkUtils.putStringForKey(packName+"_awardDescribe", describe);
    }
    public static String  getAwardDescribeForApp(String packName)
    {
        return SdkUtils.getStringForKey(packName+"_awardDescribe");
    }

    /**
     * Returns false when the set is null or holds no equal name.
     */
    public static Boolean isPackNameForAppSet(String key ,String packName)
    {
        Set<String> appSet = SdkUtils.getStringSetForKey(key);
        if(appSet!=null) {
            for (String app : appSet) {
                if(app.equals(packName))
                    return true;
            }
            return false;
        }
        return false;
    }
}
