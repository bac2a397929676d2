/*
 * Builds category lists held in static shared state: catArrayList holds one metadata map per
 * category, and rootArrayList holds each category's video list at the same index. addVideoItem
 * appends to the pending videoArrayList, and each create call files that pending list under a new
 * category, then starts an empty one. createMyAlbums resets all three lists and must run before
 * any other method, since they start null. It then registers ten PDF categories, each with an
 * empty video list.
 */
package com.ralvera.hscmath1;

import java.util.ArrayList;
import java.util.HashMap;

public class Make {

    /**
     * Holds the map built most recently by any method; each call replaces it.
     */
    public static HashMap<String, String> hashMap;
    public static ArrayList<ArrayList<HashMap<String, String>>> rootArrayList;
    public static ArrayList<HashMap<String, String>> catArrayList;
    public static ArrayList<HashMap<String, String>> videoArrayList;

    /**
     * Readers must use exactly these keys, including the spelling "vdo_desciption".
     */
    public static void addVideoItem(String vdo_id, String vdo_title, String vdo_desc) {
        hashMap = new HashMap<>();
        hashMap.put("vdo_id", vdo_id);
        hashMap.put("vdo_title", vdo_title);
        hashMap.put("vdo_desciption", vdo_desc);
        videoArrayList.add(hashMap);

    }

    public static void createPlayListForVideo(String cat_name, Integer catImage) {
        // Filing the pending list first keeps rootArrayList.get(i) paired with
        // catArrayList.get(i).
        rootArrayList.add(videoArrayList);
        hashMap = new HashMap<>();
        hashMap.put("category_name", cat_name);
        // The resource id is stored as decimal text, so readers parse it back to an int.
        hashMap.put("img", String.valueOf(catImage));

        catArrayList.add(hashMap);

        // A new empty list collects the next category's videos; the filed list stays in
        // rootArrayList.
        videoArrayList = new ArrayList<HashMap<String, String>>();
    }
    public static void createCategoryForWebsite(String cat_name, Integer catImage, String url) {
        rootArrayList.add(videoArrayList);
        hashMap = new HashMap<>();
        hashMap.put("category_name", cat_name);
        hashMap.put("img", String.valueOf(catImage));
        hashMap.put("url", url);
        catArrayList.add(hashMap);

        videoArrayList = new ArrayList<HashMap<String, String>>();
    }
    public static void createCategoryForPDF(String cat_name, Integer catImage, String pdfAssetName) {
        rootArrayList.add(videoArrayList);
        hashMap = new HashMap<>();
        hashMap.put("category_name", cat_name);
        hashMap.put("img", String.valueOf(catImage));
        hashMap.put("pdfAssetName", pdfAssetName);
        catArrayList.add(hashMap);

        videoArrayList = new ArrayList<HashMap<String, String>>();
    }

    public static void createMyAlbums() {

        // New lists replace the old ones rather than being cleared, so repeated calls do not
        // duplicate categories, and references taken earlier keep the old contents.
        rootArrayList = new ArrayList<ArrayList<HashMap<String, String>>>();
        catArrayList = new ArrayList<HashMap<String, String>>();
        videoArrayList = new ArrayList<HashMap<String, String>>();



        // No addVideoItem call runs in between, so every category gets an empty video list. Ten
        // categories result, at indices 0 to 9, with asset names ch1.pdf to ch10.pdf.
        createCategoryForPDF("\u09ae\u09cd\u09af\u09be\u099f\u09cd\u09b0\u09bf\u0995\u09cd\u09b8 \u0993 \u09a8\u09bf\u09b0\u09cd\u09a3\u09be\u09af\u09bc\u0995",R.drawable.ch1,"ch1.pdf");
        createCategoryForPDF("ভেক্টর",R.drawable.ch2,"ch2.pdf");
        createCategoryForPDF("সরলরেখা",R.drawable.ch3,"ch3.pdf");
        createCategoryForPDF("বৃত্ত",R.drawable.ch4,"ch4.pdf");
        createCategoryForPDF("বিন্যাস ও সমাবেশ",R.drawable.ch5,"ch5.pdf");
        createCategoryForPDF("ত্রিকোণমিতিক অনুপাত",R.drawable.ch6,"ch6.pdf");
        createCategoryForPDF("সংযুক্ত কোণের অনুপাত",R.drawable.ch7,"ch7.pdf");
        createCategoryForPDF("ফাংশনের লেখচিত্র",R.drawable.ch8,"ch8.pdf");
        createCategoryForPDF("অন্তরীকরণ",R.drawable.ch9,"ch9.pdf");
        createCategoryForPDF("যোগজীকরণ",R.drawable.ch10,"ch10.pdf");

    }

}
