/*
 * Keeps app settings as named values in the private SharedPreferences file DataUtil_1, each
 * through a static setter and getter pair, and keeps a few more values only in static fields and
 * maps that last as long as the process. The preference setters write with commit(), which saves
 * to disk before returning, so calling them on the main thread blocks it for the write. Getters
 * return a fixed default per key when nothing was stored. Several keys differ from the method
 * names, such as AutoFloat for setFloat and getUserID for setUserID, so a rename must keep the key
 * string or saved values are lost. Only some methods accept a null Context; the rest throw on it.
 */
package com.pelletro.crazywatermarking.Utils;

import android.content.Context;

import com.youyi.yyhttplibrary.Bean.AppInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences数据缓存调用类
 */

public class DataUtil {

    /**
     * Held in memory only; it is null until setAutoID is called and is lost when the process ends.
     */
    private static String autoID01;
    /**
     * Maps a text to a package name; adding the same text again replaces its package, and like the
     * other static state here, it is never saved.
     */
    private static Map<String, String> autoNoticText = new HashMap<>();
    /**
     * Follows the same rules as autoNoticText but is a separate map, so the same text can appear
     * in both.
     */
    private static Map<String, String> autoScreenText = new HashMap<>();
    /**
     * Both coordinates read 0.0 until they are set, which looks the same as a real position at
     * zero.
     */
    private static double latitude01;
    private static double longitude01;
    /**
     * These start as empty strings, so their getters return null only if null is set explicitly.
     */
    private static String city01 = "";
    private static String locationDetail01 = "";


    /**
     * Public, so any class can read and write them directly; neither field is persisted.
     */
    public static AppInfoBean nowNoicBean;//当前的通知栏数据
    public static String OCRResult;//本次的OCR结果

    //首次使用
    public static void setFisrtData(Context mContext, boolean fisrtData) {
        // commit() writes synchronously and returns whether it succeeded; that result is discarded
        // here, as in the other preference setters.
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("setFisrtData", fisrtData).commit();
    }

    public static boolean getFisrtData(Context mContext) {
        // Defaults to true, so a fresh install reads as first use until false is stored.
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getBoolean("setFisrtData", true);
    }

    public static void setCarWhiteVoice(Context mContext, boolean carWhiteVoice) {
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("setCarWhiteVoice", carWhiteVoice).commit();
    }

    /**
     * Both car voice flags default to true when they have never been stored.
     */
    public static boolean getCarWhiteVoice(Context mContext) {
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getBoolean("setCarWhiteVoice", true);
    }

    public static void setCarBlackVoice(Context mContext, boolean carBlackVoice) {
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("setCarBlackVoice", carBlackVoice).commit();
    }

    public static boolean getCarBlackVoice(Context mContext) {
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getBoolean("setCarBlackVoice", true);
    }

    //是否已知晓强制录音
    public static void setKnowRecord(Context mContext, boolean knowRecord) {
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("setKnowRecord", knowRecord).commit();
    }

    public static boolean getKnowRecord(Context mContext) {
        // Unlike the voice flags above, this one defaults to false.
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getBoolean("setKnowRecord", false);
    }
    //检测签名
    public static String getSign(Context mContext){
        // Returns the value stored under getSign, or the built-in constant in lower case when none
        // is stored; the default is lowercased on every call, even when a value exists.
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE).getString("getSign", "231985E37CF25FD00266F409D089F87E".toLowerCase());
    }
    //用户是否注册
    public static void setUserRetist(Context mContext,boolean isUserRetist){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("setUserRetist", isUserRetist).commit();
    }

    /**
     * Defaults to false until registration is stored.
     */
    public static boolean getUserRetist(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE).getBoolean("setUserRetist", false);
    }

    //是否显示广点通
    public static void setGDT(Context mContext,boolean isGDT){
        // A null Context makes this a no-op.
        if (mContext!=null) {
            mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                    .edit().putBoolean("setGDT", isGDT).commit();
        }
    }

    public static boolean getGDT(Context mContext){
        // A null Context gives false without touching preferences.
        if (mContext==null)
            return false;
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE).getBoolean("setGDT", false);
    }
    //是否上锁
    public static void setLocked(Context mContext,boolean isLocked){
        // Uses the same null-tolerant pattern as setGDT, which setLockOCR and setSupportHuaWerOCR
        // also follow.
        if (mContext!=null) {
            mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                    .edit().putBoolean("setLocked", isLocked).commit();
        }
    }

    public static boolean getLocked(Context mContext){
        if (mContext==null)
            return false;
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE).getBoolean("setLocked", false);
    }

    //是否OCR上锁
    public static void setLockOCR(Context mContext,boolean islockOCR){
        if (mContext!=null) {
            mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                    .edit().putBoolean("setLockOCR", islockOCR).commit();
        }
    }

    public static boolean getLockOCR(Context mContext){
        if (mContext==null)
            return false;
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE).getBoolean("setLockOCR", false);
    }
    //是否支持华为OCR
    public static void setSupportHuaWerOCR(Context mContext, boolean is){
        if (mContext!=null) {
            mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                    .edit().putBoolean("setSupportHuaWerOCR", is).commit();
        }
    }

    public static boolean getSupportHuaWerOCR(Context mContext){
        if (mContext==null)
            return false;
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE).getBoolean("setSupportHuaWerOCR", false);
    }
    //悬浮窗
    public static void setFloat(Context mContext,boolean AutoFloat){
        // Stored under the key AutoFloat rather than the method name; getFloat defaults to true.
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("AutoFloat", AutoFloat).commit();
    }


    public static boolean getFloat(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getBoolean("AutoFloat", true);
    }
    //用户昵称
    public static void setNickName(Context mContext,String setNickName){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("setNickName", setNickName).commit();
    }


    /**
     * Returns an empty string for a null Context; otherwise PhoneUtil.getBrand() is evaluated as
     * the default on every call, even when a nickname is stored.
     */
    public static String getNickName(Context mContext){
        if (mContext==null)
            return "";
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("setNickName", PhoneUtil.getBrand());
    }
    //记录最近使用背景
    public static void setRecentBackFile(Context mContext,String path){
        // Stores the path string as given; nothing here checks that the file exists.
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("setRecentBackFile", path).commit();
    }

    public static String getRecentBackFile(Context mContext){
        // Returns an empty string when no path was saved.
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("setRecentBackFile", "");
    }
    //语音频率

    public static void setFre(Context mContext,String fre){
        // Voice settings are stored as strings, so callers must parse them; fre, speed and voice
        // each default to 50.
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("voice_fre", fre).commit();
    }

    public static String getFre(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("voice_fre", "50");
    }

    public static void setAPPID(Context mContext,String APPID){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("setAPPID", APPID).commit();
    }


    public static String getAPPID(Context mContext){
        // Returns the literal default string when no ID was stored; getSpsID behaves the same way.
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("setAPPID", "YOUR_APP_ID");
    }

    public static void setSpsID(Context mContext,String SpsID){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("setSpsID", SpsID).commit();
    }


    public static String getSpsID(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("setSpsID", "YOUR_PLACEMENT_ID");
    }

    public static void setCallNum(Context mContext,String callnum){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("setCallNum", callnum).commit();
    }


    public static String getCallNum(Context mContext){
        // Returns an empty string when no number was saved.
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("setCallNum", "");
    }

    //语速

    public static void setSpeed(Context mContext,String speed){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("voice_speed", speed).commit();
    }

    public static String getSpeed(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("voice_speed", "50");
    }

    //voice_voice
    public static void setVoice(Context mContext,String voice){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("voice_voice", voice).commit();
    }

    public static String getVoice(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("voice_voice", "50");
    }

    //voice_language
    public static void setLanguage(Context mContext,String language){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("voice_language", language).commit();
    }

    public static String getLanguage(Context mContext){
        // Defaults to the word mandarin.
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("voice_language", "mandarin");
    }


    //voice_quiet_time
    public static void setQuietTime(Context mContext,String quietTime){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("voice_quiet_time", quietTime).commit();
    }

    /**
     * Defaults to the string 3000; getStopTime uses the same default.
     */
    public static String getQuietTime(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("voice_quiet_time", "3000");
    }

    //voice_stop_time
    public static void setStopTime(Context mContext,String stopTime){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("voice_stop_time", stopTime).commit();
    }

    public static String getStopTime(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("voice_stop_time", "3000");
    }

    /**
     * The key is the prefix plus TAG, so each TAG gets its own entry: TAG home gives
     * setDirectDatahome, and a null TAG becomes setDirectDatanull through string concatenation.
     */
    public static void setDirectData(Context mContext,String TAG,String data){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("setDirectData"+TAG, data).commit();
    }


    /**
     * Returns null, not an empty string, when nothing was stored for that TAG.
     */
    public static String getDirectData(Context mContext,String TAG){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("setDirectData"+TAG, null);
    }

    //浮窗数据
    public static void setFloatData(Context mContext,String TAG,String data){
        // Uses the same per-TAG keying with the prefix FloatData; these keys cannot collide with
        // setDirectData keys, because the prefixes start differently.
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("FloatData"+TAG, data).commit();
    }


    public static String getFloatData(Context mContext,String TAG){
        // Returns null when that TAG was never written.
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("FloatData"+TAG, null);
    }

    //自动回复的最多条数
    public static void setAutoReplyNum(Context mContext,String TAG,int num){
        // Stored with putInt, so the same key must be read with getInt; reading it as a string
        // throws ClassCastException.
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putInt("setAutoReplyNum"+TAG, num).commit();
    }


    public static int getAutoReplyNum(Context mContext,String TAG){
        // Defaults to 200 for any TAG that is unset.
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getInt("setAutoReplyNum"+TAG, 200);
    }


    //当前时间轴ID
    public static void setAutoID(String autoID) {
        // Kept in a static field only, not in preferences, so it resets when the process restarts.
        autoID01 = autoID;
    }

    public static String getAutoID() {
        return autoID01;
    }

    //手机号
    public static void setPhoneNum(Context mContext,String phoneNum){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("setPhoneNum", phoneNum).commit();
    }


    public static String getPhoneNum(Context mContext){
        // Returns null when no number was saved.
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("setPhoneNum", null);
    }

    public static void addNoticTextAutoList(String text,String packname){
        // A null text or package is ignored without any error.
        if (text==null||packname==null)
            return;
        autoNoticText.put(text,packname);
    }
    public static void removeNoticTextAutoList(String text){
        if (text==null)
            return;
        autoNoticText.remove(text);
    }
    public static Map<String,String> getNoticTextAutoList(){
        // Returns the shared map itself, not a copy, so changes made by the caller alter the
        // stored list.
        return autoNoticText;
    }

    public static void addScreenTextAutoList(String text,String packname){
        if (text==null||packname==null)
            return;
        autoScreenText.put(text,packname);
    }
    public static void removeScreenTextAutoList(String text){
        if (text==null)
            return;
        autoScreenText.remove(text);
    }
    public static Map<String,String> getScreenTextAutoList(){
        return autoScreenText;
    }

    //存经度
    public static void SetLongtitude(double jindu) {
        // Held in memory only, like the other location setters below.
        longitude01 = jindu;
    }

    //取经度
    public static double GetLongtitude() {
        return longitude01;
    }

    //存纬度
    public static void setLatitude(double weidu) {
        latitude01 = weidu;
    }

    //取纬度
    public static double GetLatitude() {
        // Reads 0.0 until setLatitude has been called.
        return latitude01;
    }

    //存城市
    public static void SetLocationName(String locationName) {
        // Accepts null, after which GetLocationName returns null instead of the initial empty
        // string.
        city01 = locationName;
    }

    //取城市
    public static String GetLocationName() {
        return city01;
    }

    //存城市详细
    public static void SetLocationDetail(String locationDetail) {
        locationDetail01 = locationDetail;
    }

    //取城市详细
    public static String GetLocationDetail() {
        // Returns an empty string until a detail is set.
        return locationDetail01;
    }

    //是否显示过新手教程
    public static void setHasShowGuide(Context mContext,boolean HasShowGuide){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("setHasShowGuide", HasShowGuide).commit();
    }


    /**
     * Defaults to false, so the guide counts as not shown until true is stored.
     */
    public static boolean getHasShowGuide(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getBoolean("setHasShowGuide", false);
    }
    //获取权限
    public static void setPermission(Context mContext,boolean hasPermission){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("setPermission", hasPermission).commit();
    }


    public static boolean getPermission(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getBoolean("setPermission", false);
    }
    //首次提示
    public static void setFisrtTip(Context mContext,boolean firstTip){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("setFisrtTip", firstTip).commit();
    }


    /**
     * This flag and the three tip flags below default to true until false is stored.
     */
    public static boolean getFisrtTip(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getBoolean("setFisrtTip", true);
    }

    /**
     * The key setHasLock is separate from setLocked above, and the defaults differ: getHasLock
     * gives true, while getLocked gives false.
     */
    public static void setHasLock(Context mContext,boolean hasLock){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("setHasLock", hasLock).commit();
    }


    public static boolean getHasLock(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getBoolean("setHasLock", true);
    }

    //首次显示词库提示
    public static void setFirstKnowCikuTip(Context mContext,boolean firstKnowCikuTip){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("setFirstKnowCikuTip", firstKnowCikuTip).commit();
    }


    public static boolean getFirstKnowCikuTip(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getBoolean("setFirstKnowCikuTip", true);
    }


    //首次显示自动回复提示
    public static void setFirstKnowReplyTip(Context mContext,boolean firstKnowReplyTip){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("setFirstKnowReplyTip", firstKnowReplyTip).commit();
    }


    public static boolean getFirstKnowReplyTip(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getBoolean("setFirstKnowReplyTip", true);
    }
    //首次显示问题提示
    public static void setFirstKnowQuestionTip(Context mContext,boolean firstKnowQuestionTip){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putBoolean("setFirstKnowQuestionTip", firstKnowQuestionTip).commit();
    }


    public static boolean getFirstKnowQuestionTip(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getBoolean("setFirstKnowQuestionTip", true);
    }

    //用户id
    public static void setUserID(Context mContext,String data){
        // Saved under the key getUserID; getUserID returns null when it is unset.
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("getUserID", data).commit();
    }


    public static String getUserID(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("getUserID", null);
    }

    //当前显示的广告数量
    public static void setNowADNum(Context mContext,int num){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putInt("setNowADNum", num).commit();
    }


    /**
     * Defaults to 1, not 0, when no count was stored.
     */
    public static int getNowADNum(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getInt("setNowADNum", 1);
    }

    //没有权限的id
    public static void setUserIDNoPermission(Context mContext,String data){
        mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .edit().putString("setUserIDNoPermission", data).commit();
    }


    /**
     * The default is built from the current time on each call and is never saved, so two reads
     * with nothing stored give different strings, such as 12345carlife and then 12399carlife.
     */
    public static String getUserIDNoPermission(Context mContext){
        return mContext.getSharedPreferences("DataUtil_1", mContext.MODE_PRIVATE)
                .getString("setUserIDNoPermission", System.currentTimeMillis()+"carlife");
    }
}
