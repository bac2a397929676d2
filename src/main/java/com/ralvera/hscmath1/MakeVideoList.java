/*
 * Builds, in static lists, a two-level catalog: catArrayList holds one string map per category,
 * and rootArrayList holds the list of video maps gathered for that category at the same index.
 * addVideoItem appends a video to the pending videoArrayList. Each create call files that pending
 * list into rootArrayList, records the category, and starts a new empty list. createMyAlbums must
 * run before the other methods because it creates the three lists, and calling it again discards
 * any earlier catalog.
 */
package com.ralvera.hscmath1;

import java.util.ArrayList;
import java.util.HashMap;

public class MakeVideoList {

	/**
	 * Index i holds the videos of the category at catArrayList index i; both lists grow by one
	 * entry on every create call, so their sizes stay equal.
	 */
	public static ArrayList<ArrayList<HashMap<String, String>>> rootArrayList;
	public static ArrayList<HashMap<String, String>> videoArrayList;
	public static ArrayList<HashMap<String, String>> catArrayList;
	/**
	 * Holds only the map built most recently; each method replaces it with a new map before
	 * filling it.
	 */
	public static HashMap<String, String> hashMap;

	/**
	 * Items pile up in videoArrayList until the next create call files them under a category;
	 * readers must use the keys exactly as spelled here.
	 */
	public static void addVideoItem(String vidId, String vidTitle, String vidDescription) {
		hashMap = new HashMap<>();
		hashMap.put("vdo_id", vidId);
		hashMap.put("vdo_title", vidTitle);
		hashMap.put("vdo_desciption", vidDescription);
		videoArrayList.add(hashMap);
	}

	/**
	 * The pending video list is filed before the category map is added, so the items added since
	 * the last create call belong to this category. The image id is stored as text, and a null
	 * imgRes becomes the string "null".
	 */
	public static void createPlayListForVideo(String category, Integer imgRes) {

		rootArrayList.add(videoArrayList);
		hashMap = new HashMap<>();
		hashMap.put("category_name", category);
		hashMap.put("img", String.valueOf(imgRes));
		catArrayList.add(hashMap);
		videoArrayList = new ArrayList<>();
	}

	/**
	 * Adds a "url" entry to the category map; the pending video list is still filed, so the
	 * indexes stay aligned.
	 */
	public static void createCategoryForWebsite(String category, Integer imgRes, String url) {

		rootArrayList.add(videoArrayList);
		hashMap = new HashMap<>();
		hashMap.put("category_name", category);
		hashMap.put("img", String.valueOf(imgRes));
		hashMap.put("url", url);
		catArrayList.add(hashMap);
		videoArrayList = new ArrayList<>();
	}

	/**
	 * A PDF category also files the pending video list, which is empty when no items were added
	 * since the last create call.
	 */
	public static void createCategoryForPDF(String category, Integer imgRes, String pdfName){

		rootArrayList.add(videoArrayList);
		hashMap = new HashMap<>();
		hashMap.put("category_name",category);
		hashMap.put("img",String.valueOf(imgRes));
		hashMap.put("pdfAssetName", pdfName);
		catArrayList.add(hashMap);
		videoArrayList = new ArrayList<>();
	}
	

	public static void createMyAlbums() {

		rootArrayList = new ArrayList<>();
		catArrayList = new ArrayList<>();
		videoArrayList = new ArrayList<>();

		addVideoItem("68pwBTXaA9k", "\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e7", "\u09ae\u09cd\u09af\u09be\u099f\u09cd\u09b0\u09bf\u0995\u09cd\u09b8 \u0993 \u09a8\u09bf\u09b0\u09cd\u09a3\u09be\u09af\u09bc\u0995");
		addVideoItem("WkgS_Byc-l8", "\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e8", "\u09ad\u09c7\u0995\u09cd\u099f\u09b0");
		addVideoItem("wfAc-toLkms", "\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e9", "\u09b8\u09b0\u09b2\u09b0\u09c7\u0996\u09be");
		addVideoItem("Ztpzc8zIknI", "\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09ea", "\u09ac\u09c3\u09a4\u09cd\u09a4");
		addVideoItem("9lqJ7iDYMGM", "\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09eb", "\u09ac\u09bf\u09a8\u09cd\u09af\u09be\u09b8 \u0993 \u09b8\u09ae\u09be\u09ac\u09c7\u09b6");
		addVideoItem("lGMSFr7DsUw", "\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09ec", "\u09a4\u09cd\u09b0\u09bf\u0995\u09cb\u09a3\u09ae\u09bf\u09a4\u09bf\u0995 \u0985\u09a8\u09c1\u09aa\u09be\u09a4");
		addVideoItem("gluC1XeW7r0", "\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09ed", "\u09b8\u0982\u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09cb\u09a3\u09c7\u09b0 \u09a4\u09cd\u09b0\u09bf\u0995\u09cb\u09a3\u09ae\u09bf\u09a4\u09bf\u0995 \u0985\u09a8\u09c1\u09aa\u09be\u09a4");
		addVideoItem("domqiODauIY", "\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09ee", "\u09ab\u09be\u0982\u09b6\u09a8 \u0993 \u09ab\u09be\u0982\u09b6\u09a8\u09c7\u09b0 \u09b2\u09c7\u0996\u099a\u09bf\u09a4\u09cd\u09b0");
		addVideoItem("ymBeWxsC9HU", "\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09ef", "\u0985\u09a8\u09cd\u09a4\u09b0\u09c0\u0995\u09b0\u09a3");
		addVideoItem("yitomkwGWu8", "\u0985\u09a7\u09cd\u09af\u09be\u09af\u09bc-\u09e7\u09e6", "\u09af\u09cb\u0997\u099c\u09c0\u0995\u09b0\u09a3");

		// The ten items above become rootArrayList[0] under this category. The four PDF calls
		// below each file an empty list, leaving five categories and five root entries.
		createPlayListForVideo("\u09ad\u09bf\u09a1\u09bf\u0993 \u0995\u09cd\u09b2\u09be\u09b8", R.drawable.cl);
		Integer books_img = R.drawable.books;
		Integer icon = R.drawable.mcq;

		createCategoryForPDF("Test Paper", books_img, "test.pdf");
		createCategoryForPDF("Book", books_img, "subook.pdf");
		createCategoryForPDF("\u0997\u09be\u0987\u09a1", books_img, "Asad");
		createCategoryForPDF("MCQ", icon, "Mcq");
	}

}
