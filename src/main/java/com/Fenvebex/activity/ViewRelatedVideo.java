/*
 * Shows a list of related videos, passed in the "relatedlist" extra, as a two-column grid. It
 * reuses the viewall layout with its tag text and progress bar hidden. No network request is made,
 * and the back icon finishes the activity.
 */
package com.Fenvebex.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Fenvebex.adapters.ViewAllRelatedAdapter;
import com.Fenvebex.models.RelatedVideoModel;

import java.util.ArrayList;

public class ViewRelatedVideo extends AppCompatActivity {
    ImageView iv_back;
    TextView txttagname;
    ProgressBar pBar;
    RecyclerView rv_cat;
    ViewAllRelatedAdapter nAdapter;
    ArrayList<RelatedVideoModel> relatedvideolist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewall);
        txttagname = (TextView) findViewById(R.id.txttag);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        rv_cat = (RecyclerView) findViewById(R.id.recycler_view);
        rv_cat.setHasFixedSize(true);
        txttagname.setVisibility(View.GONE);
        pBar = (ProgressBar) findViewById(R.id.p_bar_vall);
        pBar.setVisibility(View.GONE);
        relatedvideolist = new ArrayList<RelatedVideoModel>();
        // Without extras no layout manager or adapter is set, so the list shows nothing.
        if (getIntent().getExtras() != null) {
            // The extra must hold a serialized ArrayList of RelatedVideoModel. If the key is
            // missing, getSerializable returns null and that null is passed to the adapter.
            relatedvideolist = (ArrayList<RelatedVideoModel>) getIntent().getExtras().getSerializable("relatedlist");
            // The grid layout manager is set before the adapter is attached.
            setRecyclerlayout(rv_cat);
            nAdapter = new ViewAllRelatedAdapter(relatedvideolist, ViewRelatedVideo.this);
            rv_cat.setAdapter(nAdapter);
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setRecyclerlayout(RecyclerView recyclerview) {
        recyclerview.setLayoutManager(new GridLayoutManager(ViewRelatedVideo.this, 2));
    }

}
