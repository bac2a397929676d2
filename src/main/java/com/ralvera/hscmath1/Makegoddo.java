/*
 * Fills static lists with a catalog of PDF chapter categories in the same way as MakeVideoList.
 * catArrayList gets one map per category with its title, image id and asset file name.
 * rootArrayList gets, at the same index, the video list pending at that moment. createMyAlbums
 * must run before any other method because it creates the three lists. Its ten
 * createCategoryForPDF calls leave ten empty video lists in rootArrayList.
 */
package com.ralvera.hscmath1;

import java.util.ArrayList;
import java.util.HashMap;

public class Makegoddo {

    public static ArrayList<ArrayList<HashMap<String, String>>> rootArrayList;
    public static ArrayList<HashMap<String, String>> videoArrayList;
    public static ArrayList<HashMap<String, String>> catArrayList;
    public static HashMap<String, String> hashMap;

    /**
     * Staged maps wait in videoArrayList until a create call files them; createMyAlbums here
     * stages none.
     */
    public static void addVideoItem(String vidId, String vidTitle, String vidDescription){
        hashMap = new HashMap<String,String>();
        hashMap.put("vdo_id",vidId);
        hashMap.put("vdo_title",vidTitle);
        hashMap.put("vdo_desciption",vidDescription);
        videoArrayList.add(hashMap);
    }

    /**
     * Files the staged list before recording the category, keeping the rootArrayList and
     * catArrayList indexes equal.
     */
    public static void createPlayListForVideo(String category, Integer imgRes){
        rootArrayList.add(videoArrayList);
        hashMap = new HashMap<String,String>();
        hashMap.put("category_name",category);
        hashMap.put("img", String.valueOf(imgRes));
        catArrayList.add(hashMap);
        videoArrayList = new ArrayList<HashMap<String,String>>();
    }

    public static void createCategoryForWebsite(String category, Integer imgRes, String url){
        rootArrayList.add(videoArrayList);
        hashMap = new HashMap<String,String>();
        hashMap.put("category_name",category);
        hashMap.put("img", String.valueOf(imgRes));
        hashMap.put("url", url);
        catArrayList.add(hashMap);
        videoArrayList = new ArrayList<HashMap<String,String>>();
    }

    /**
     * With nothing staged, each call files an empty list; for example, the first call below leaves
     * rootArrayList as [[]] and catArrayList with one map whose pdfAssetName is "ch1.pdf".
     */
    public static void createCategoryForPDF(String category, Integer imgRes, String pdfName){
        rootArrayList.add(videoArrayList);
        hashMap = new HashMap<String,String>();
        hashMap.put("category_name",category);
        hashMap.put("img", String.valueOf(imgRes));
        hashMap.put("pdfAssetName", pdfName);
        catArrayList.add(hashMap);
        videoArrayList = new ArrayList<HashMap<String,String>>();
    }

    /**
     * Replacing all three lists discards any catalog from an earlier call, so repeated calls
     * rebuild the catalog rather than append to it.
     */
    public static void createMyAlbums(){
        rootArrayList = new ArrayList<ArrayList<HashMap<String,String>>>();
        catArrayList = new ArrayList<HashMap<String,String>>();
        videoArrayList = new ArrayList<HashMap<String,String>>();

        createCategoryForPDF("\u09ae\u09cd\u09af\u09be\u099f\u09cd\u09b0\u09bf\u0995\u09cd\u09b8 \u0993 \u09a8\u09bf\u09b0\u09cd\u09a3\u09be\u09af\u09bc\u0995", R.drawable.ch1, "ch1.pdf" );
        createCategoryForPDF("\u09ad\u09c7\u0995\u09cd\u099f\u09b0", R.drawable.ch2, "ch2.pdf");
        createCategoryForPDF("\u09b8\u09b0\u09b2\u09b0\u09c7\u0996\u09be", R.drawable.ch3, "ch3.pdf");
        createCategoryForPDF("\u09ac\u09c3\u09a4\u09cd\u09a4", R.drawable.ch4, "ch4.pdf");
        createCategoryForPDF("\u09ac\u09bf\u09a8\u09cd\u09af\u09be\u09b8 \u0993 \u09b8\u09ae\u09be\u09ac\u09c7\u09b6", R.drawable.ch5, "ch5.pdf");
        createCategoryForPDF("\u09a4\u09cd\u09b0\u09bf\u0995\u09cb\u09a3\u09ae\u09bf\u09a4\u09bf\u0995 \u0985\u09a8\u09c1\u09aa\u09be\u09a4", R.drawable.ch6, "ch6.pdf");
        createCategoryForPDF("\u09b8\u0982\u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09cb\u09a3\u09c7\u09b0 \u0985\u09a8\u09c1\u09aa\u09be\u09a4", R.drawable.ch7, "ch7.pdf");
        createCategoryForPDF("\u09ab\u09be\u0982\u09b6\u09a8\u09c7\u09b0 \u09b2\u09c7\u0996\u099a\u09bf\u09a4\u09cd\u09b0", R.drawable.ch8, "ch8.pdf");
        createCategoryForPDF("\u0985\u09a8\u09cd\u09a4\u09b0\u09c0\u0995\u09b0\u09a3", R.drawable.ch9, "ch9.pdf");
        createCategoryForPDF("\u09af\u09cb\u0997\u099c\u09c0\u0995\u09b0\u09a3", R.drawable.ch10, "ch10.pdf");
    }
}
