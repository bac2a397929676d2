/*
 * Shows a grid of chapters in the activity_mcq layout with its rate-us row hidden, built from the
 * list chapters() returns. A tap passes that chapter's pdfAssetName and category_name to openPdf,
 * which writes them into the viewer's static fields and then starts the viewer, so the fields are
 * always set before the viewer runs. Subclasses replace the list and the viewer by overriding
 * chapters and openPdf, as Goddo does.
 */
package com.ralvera.hscmath1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The guide: a grid of the chapters of Make. A tap opens that chapter's PDF in MyPDFViewer.
 */
public class Asad extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcq);
        findViewById(R.id.rLayRateUs).setVisibility(View.GONE);

        final ArrayList<HashMap<String, String>> chapters = chapters();
        ExpandableHeightGridView mainGrid = findViewById(R.id.mainGrid);
        // Expanded so the grid takes the full height of all its rows, as ExpandableHeightGridView
        // measures it.
        mainGrid.setExpanded(true);
        // SimpleAdapter sets an ImageView from a numeric string as a resource id.
        mainGrid.setAdapter(new SimpleAdapter(this, chapters, R.layout.grid_item,
                new String[]{"img", "category_name"}, new int[]{R.id.imgIcon, R.id.tvTitle}));
        mainGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows, so tile 4 gives the fifth
                // chapter map.
                HashMap<String, String> chapter = chapters.get(position);
                openPdf(chapter.get("pdfAssetName"), chapter.get("category_name"));
            }
        });

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Calls Make.createMyAlbums before handing out Make.catArrayList, which is Make's own static
     * list; the adapter and the click handler then read that same object.
     */
    ArrayList<HashMap<String, String>> chapters() {
        Make.createMyAlbums();
        return Make.catArrayList;
    }

    void openPdf(String pdfAssetName, String title) {
        MyPDFViewer.PDF_ASSET_NAME = pdfAssetName;
        MyPDFViewer.PDF_TITLE = title;
        startActivity(new Intent(this, MyPDFViewer.class));
    }
}
