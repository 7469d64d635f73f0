/*
 * Configures ad networks and tracks reward-for-install ad clicks. setID copies IDs into AdConfig
 * and records in adIdIsExistMap which networks have non-empty credentials. setValueForJSONObject
 * takes a clicked ad link while a reward is set and pulls a package name out of a market link. It
 * stores the click position, reward amount and unit under keys built from that name and adds the
 * name to the wait set. awardCallBack later reads the same keys to pay the reward and record the
 * download.
 */
package com.zaltator.deadhonest.shield;

import android.app.Activity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

// 用于管理广告展示的类
public class AdManager2
{
	public static Activity mActivity = null;
	public static Random mRandom = new Random();

	/**
	 * Filled by setID; a network without an entry reads as missing.
	 */
	public static Map<AdIdType, Boolean> adIdIsExistMap = new HashMap<AdIdType, Boolean>();
	/**
	 * Entries appear only after setIsRequestSucceed; until then getIsRequestSucceed reads false.
	 */
	public static Map<AdIdType, Boolean> IsRequestSucceedMap = new HashMap<AdIdType, Boolean>();

	//广告初始化方法
	public static void init()
	{
		AdManager.isAdDeploy[0] = true; //广告加载标识
	}

	// 返回是否为特殊插屏
	public static boolean isSpecialInterstitial()
	{
		final int range = 100;
		// 生成1至range的随机数
		int rd = mRandom.nextInt(range) + 1;

		// nextInt(100) gives 0 to 99, so rd is 1 to 100. With rate 1 only rd == 1 passes (1%);
		// rate 0 never passes and 100 or more always does.
		if (rd <= AdConfig.specialInterstitialRate)
		{
			return true;
		} else
		{
			return false;
		}
	}

	// 设置为特殊插屏的几率
	public static void setSpecialInterstitialRate(int rate)
	{
		AdConfig.specialInterstitialRate = rate;
	}

	// 设置特殊插屏的类型
	public static void setSpecialInterstitialType(int type)
	{
		AdConfig.specialInterstitialType = type;
	}

	/**
	 * Matches "fb", "am" and "im" ignoring case; any other string leaves bannerType unchanged, and
	 * a null type throws NullPointerException.
	 */
	public static void setbannerType(String type)
	{
		if (type.equalsIgnoreCase("fb"))
		{
			AdConfig.bannerType = BannerType.fb;
		} else if (type.equalsIgnoreCase("am"))
		{
			AdConfig.bannerType = BannerType.am;
		} else if (type.equalsIgnoreCase("im"))
		{
			AdConfig.bannerType = BannerType.inmobi;
		}
	}

	/**
	 * Every string argument must be non-null, since each is tested with equals(""). The map
	 * reference itself is stored, so later changes to it show through AdConfig.
	 */
	public static void setID(
			String adMobId,
			String interstitialId,
			Map<String, String> interstitialIdMap, // Admob 插屏ID表
			String adColonyAppId,
			String adColonyZoneId,
			String chartBoostAppId,
			String chartBoostAppSignature,
			String facebookId,
			String facebookKey,
			String inmobiId,
			String tapjoyId,
			String mobilecoreDevHash)
	{
		AdConfig.id_adMobId = adMobId;
		AdConfig.id_InterstitialId = interstitialId;
		AdConfig.interstitialIdMap = interstitialIdMap;

		AdConfig.id_facebookId = facebookId;
		AdConfig.id_facebookKey = facebookKey;

		AdConfig.id_adColonyAppId = adColonyAppId;
		AdConfig.id_adColonyZoneId = adColonyZoneId;

		AdConfig.id_chartBoostAppId = chartBoostAppId;
		AdConfig.id_chartBoostAppSignature = chartBoostAppSignature;

		AdConfig.id_inmobiId = inmobiId;

		AdConfig.id_tapjoyId = tapjoyId;

		AdConfig.DEV_HASH = mobilecoreDevHash;

		// Facebook's ID and key are tracked as two separate entries, each present when non-empty.
		setIsExistForAdIdType(AdIdType.fackbookId, facebookId.equals("") ? false
				: true);
		setIsExistForAdIdType(AdIdType.fackbookKey, facebookKey.equals("") ? false
				: true);

		// ChartBoost and AdColony count as present only when both of their values are non-empty.
		if (chartBoostAppId.equals("") || chartBoostAppSignature.equals(""))
		{
			setIsExistForAdIdType(AdIdType.chartBoost, false);
		} else
		{
			setIsExistForAdIdType(AdIdType.chartBoost, true);
		}

		if (adColonyAppId.equals("") || adColonyZoneId.equals(""))
		{
			setIsExistForAdIdType(AdIdType.adColony, false);
		} else
		{
			setIsExistForAdIdType(AdIdType.adColony, true);
		}

		if (inmobiId.equals(""))
		{
			setIsExistForAdIdType(AdIdType.inmobi, false);
		} else
		{
			setIsExistForAdIdType(AdIdType.inmobi, true);
		}

		if (tapjoyId.equals(""))
		{
			setIsExistForAdIdType(AdIdType.tapjoy, false);
		} else
		{
			setIsExistForAdIdType(AdIdType.tapjoy, true);
		}

		if (mobilecoreDevHash.equals(""))
		{
			setIsExistForAdIdType(AdIdType.mobilecore, false);
		} else
		{
			setIsExistForAdIdType(AdIdType.mobilecore, true);
		}

	}

	public static boolean getIsExistForAdIdType(AdIdType type)
	{
		boolean isExist = false;
		Boolean tempValue = adIdIsExistMap.get(type);
		if (tempValue == null)
		{
			isExist = false;
		} else
		{
			isExist = tempValue.booleanValue();
		}

		return isExist;
	}

	public static void setIsExistForAdIdType(AdIdType type, boolean isExist)
	{
		adIdIsExistMap.put(type, isExist);
	}

	public static boolean getIsRequestSucceed(AdIdType type)
	{
		boolean isRequestSucceed = false;
		Boolean tempValue = IsRequestSucceedMap.get(type);
		if (tempValue == null)
		{
			isRequestSucceed = false;
		} else
		{
			isRequestSucceed = tempValue;
		}

		return isRequestSucceed;
	}

	public static void setIsRequestSucceed(AdIdType type, boolean isRequestSucceed)
	{
		IsRequestSucceedMap.put(type, isRequestSucceed);
	}

	/////////////////////////////////////////////////////////////////
	//                      广告奖励相关                             //	
	/////////////////////////////////////////////////////////////////  

	private static Thread thread_checkUserTask = null;

	protected static void checkUserTask() //检查的任务单启动
	{
		SdkUtils.log_v("lumo", "checkUserTask");
		// Only the first call starts a thread. The field is never cleared, so later calls do
		// nothing.
		if (thread_checkUserTask == null)
		{
			thread_checkUserTask = new Thread(new AwardCheckTask());
			thread_checkUserTask.start();
		}
	}

	/**
	 * Expects a package name saved by setValueForJSONObject and reads the "_awardNum",
	 * "_awardUnit" and "_position" keys written there. Without a listener no dialog or callback
	 * happens, but the package still leaves the wait set and its position is recorded.
	 */
	static void awardCallBack(String packName)
	{
		int awardNum = 0;
		if (AdManager.mAdmobListener != null) //如果广告奖励有设置
		{
			awardNum = SdkUtils.getIntForKey(packName + "_awardNum");
			String unit = SdkUtils.getStringForKey(packName + "_awardUnit");
			// Text is prefix, amount and unit joined by spaces, e.g. prefix + " 50 coins".
			AdManager.cb_AwardDialog(LocalizedStrings.cbAwardPrefix + " " + awardNum
					+ " " + unit);
			AdManager.mAdmobListener.downloadFinished(awardNum);
		}

		// 从等待表中删除
		AdStore.removePackNameForAppSet(AdStore.key_waitAppSet, packName);

		String position = SdkUtils.getStringForKey(packName + "_position");
		AdStore.addPositionDownloadSet(position);
	}

	/**
	 * The http link is handled on a new thread, so the caller returns at once.
	 */
	private static void getUrlForUrl(String orgUrl)
	{
		new Thread(new MarketRedirectFetcher(orgUrl)).start();
	}

	private static void request_positionInfo()
	{
		new Thread(new PackageInfoReporter()).start();
	}

	/**
	 * Does nothing unless getAdAwardNum returns something other than -1.
	 */
	public static void setValueForJSONObject(String sObject)
	{
		// 判断广告是否奖励
		boolean isAward = false;
		if (AdManager.getAdAwardNum() != -1)
		{
			isAward = true;
		}

		if (isAward)
		{
			SdkUtils.log_v("lumo", "setValueForJSONObject");
			String dns_http = "http:";
			String dns_market = "market:";

			// The body always leaves on its first pass, by break or return, so it runs once.
			for (int i = 0; i < 2; i++)
			{
				String aboutDns = dns_market;
				if (sObject.contains(aboutDns))
				{
					// A market link without "=" keeps the whole link, which then serves as the
					// package name.
					if (!sObject.contains("="))
					{
						break;
					}
					String DNS_SPLIT = "=";
					String DNS_SPLIT2 = "&";
					String[] subits = sObject.split(DNS_SPLIT);
					sObject = subits[1];
					if (sObject.contains(DNS_SPLIT2))
					{
						subits = sObject.split(DNS_SPLIT2);
						sObject = subits[0];
						break;
					}
					break;
				} else
				{
					// 非market链接：http链接另行解析，其余不处理
					if (sObject.contains(dns_http))
					{
						getUrlForUrl(sObject);
					}
					return;
				}
			}

			SdkUtils.log_v("lumo", "保存等待列表");
			String packName = sObject;
			// The click is recorded only when SdkUtils.checkAPP returns false for the package.
			if (!SdkUtils.checkAPP(packName))
			{
				// 保存chartBoost点击渠道，包名，奖励币数

				// 1.保存chartBoost点击广告列表
				AdStore.addPackNameForAppSet(AdStore.key_waitAppSet, packName);

				SdkUtils.log_v("lumo", "点击chartboot游戏:" + packName);
				String position = AdManager.getAdPosition();
				AdStore.addPositionClickSet(position);
				SdkUtils.log_v("lumo", "点击chartboot位置:" + position);
				// These package-prefixed keys are what awardCallBack reads when the download is
				// credited.
				SdkUtils.putStringForKey(packName + "_position", position);

				int awardNum = AdManager.getAdAwardNum();
				SdkUtils.putIntForKey(packName + "_awardNum", awardNum);
				String awardUnit = AdManager.getAdAwardUnit();
				SdkUtils.putStringForKey(packName + "_awardUnit", awardUnit);

				// The "position" time is reset before the request thread starts, so reports go out
				// at most once per interval.
				boolean isOverdue = AdStore
						.isOverdueForString("position", AdConfig.intervalTime_chartbootInfo);
				if (isOverdue)
				{
					AdStore.putTimeForString("position");
					request_positionInfo();
				}

				// Only logs the current wait set.
				Set<String> tempSet = AdStore
						.getAppSet(AdStore.key_waitAppSet);
				Iterator<String> it = tempSet.iterator();
				while (it.hasNext())
				{
					String temp = it.next();
					SdkUtils.log_v("lumo", "app:" + temp);
				}
			}
		}
	}
}
