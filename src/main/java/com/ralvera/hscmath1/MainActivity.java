/*
 * Shows the static arrayList of video maps as two-line rows, vdo_title over vdo_desciption. A tap
 * builds the watch URL from vdo_id and writes it and the title into WebBrowser's static fields
 * before starting it. The caller must fill arrayList before starting this screen.
 */
package com.ralvera.hscmath1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the videos of the tapped category, which the caller hands over in arrayList before starting
 * this screen. A tap plays the video's YouTube page in WebBrowser.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Starts empty, so a screen opened before a caller fills it lists nothing.
     */
    public static ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new SimpleAdapter(this, arrayList, android.R.layout.simple_list_item_2,
                new String[]{"vdo_title", "vdo_desciption"},
                new int[]{android.R.id.text1, android.R.id.text2}));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes arrayList itself, the list the adapter shows.
                HashMap<String, String> video = arrayList.get(position);
                // vdo_id is appended to the watch prefix as it stands; a map without vdo_id
                // appends the text null.
                WebBrowser.WEBSITE_LINK = "https://www.youtube.com/watch?v=" + video.get("vdo_id");
                WebBrowser.WEBSITE_TITLE = video.get("vdo_title");
                startActivity(new Intent(MainActivity.this, WebBrowser.class));
            }
        });

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
