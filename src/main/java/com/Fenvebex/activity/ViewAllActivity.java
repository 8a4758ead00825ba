/*
 * Lists the videos of one category in a grid and fetches them page by page. onCreate reads the
 * category id, title, tag and view type from the intent, requests page 0 and attaches an adapter
 * over categoryData. Each response either appends through the adapter or adds to categoryData. The
 * scroll listener advances pageNum and requests again only while the last non-empty response's
 * paging value was "next". pageValue and pageNum are fields shared by the listener and the
 * callback.
 */
package com.Fenvebex.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenvebex.adapters.ViewAllAdapter;
import com.Fenvebex.models.ViewallResponse;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.ViewAllApiInterface;
import com.Fenvebex.utils.EndlessRecyclerViewScrollListener;
import com.Fenvebex.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllActivity extends AppCompatActivity {

    ImageView iv_back;
    TextView txttagname, txtnodata;
    RecyclerView rv_cat;

    private String catId;
    private ViewAllAdapter nAdapter;
    private String catName = "";
    private String tagforhome;
    private ProgressBar pBar;
    private TextView tvTitle;
    /**
     * Page size sent with every request.
     */
    int limit = 10;
    private ArrayList<ViewallResponse.CategoryDatum> categoryData;
    private List<ViewallResponse.CategoryDatum> categoryDataTemp;
    private GridLayoutManager lLayout;
    private String viewType;

    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewall);
        sessionManager = new SessionManager(this);

        categoryDataTemp = new ArrayList<>();
        categoryData = new ArrayList<>();

        txttagname = findViewById(R.id.txttag);
        txtnodata = findViewById(R.id.txtnodata);
        iv_back = findViewById(R.id.iv_back);
        rv_cat = findViewById(R.id.recycler_view);
        pBar = findViewById(R.id.p_bar_vall);
        tvTitle = findViewById(R.id.tvTitle);
        rv_cat.setHasFixedSize(true);
        String hometagname = getIntent().getStringExtra("tagname");
        catId = getIntent().getStringExtra("KEY_CATID");
        catName = getIntent().getStringExtra("catName");
        viewType = getIntent().getStringExtra("viewType");
        tagforhome = getIntent().getStringExtra("tag");

        // The request is asynchronous and its callback runs on the main thread after onCreate
        // returns, by which point nAdapter has been created below.
        networkCall(catId, "ott955");

        txttagname.setText(hometagname);
        tvTitle.setText(catName);

        // "h", matched case-insensitively, gives two columns; any other value gives three.
        if (viewType.equalsIgnoreCase("h")) {
            lLayout = new GridLayoutManager(ViewAllActivity.this, 2);
        } else {
            lLayout = new GridLayoutManager(ViewAllActivity.this, 3);
        }

        rv_cat.setLayoutManager(lLayout);
        setAdapter(categoryData);

        rv_cat.addOnScrollListener(new EndlessRecyclerViewScrollListener(lLayout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // pageValue starts as "", so scrolling before the first response requests nothing
                // more.
                if (pageValue != null && pageValue.equalsIgnoreCase("next")) {
                    pBar.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, 1000);
                    // Example: page 0 returns paging "next". Reaching the end of the list raises
                    // pageNum to 1 and requests that page with the same limit of 10.
                    pageNum = pageNum + 1;
                    networkCall(catId, "ott955");
                } else {
                    // The toast appears only once pageNum is at least 2. If page 1 was the last
                    // page, scrolling past it shows nothing.
                    if (pageNum > 1)
                        Toast.makeText(ViewAllActivity.this, "No more video availble", Toast.LENGTH_SHORT).show();
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setAdapter(ArrayList<ViewallResponse.CategoryDatum> categoryData) {
        nAdapter = new ViewAllAdapter(ViewAllActivity.this, categoryData, viewType);
        rv_cat.setAdapter(nAdapter);
    }

    /**
     * Paging state read by the scroll listener and written by the response callback.
     */
    private String pageValue = "";
    private int pageNum = 0;

    public void networkCall(String categoryId, String partnerId) {
        pBar.setVisibility(View.VISIBLE);
        Log.e("viewalldata", "cat_data=" + categoryId + tagforhome);

        Call<ViewallResponse> call = HomApiClient.createService(ViewAllApiInterface.class).getViewall(partnerId, categoryId, pageNum, limit, "IN");
        call.enqueue(new Callback<ViewallResponse>() {
            @Override
            public void onResponse(Call<ViewallResponse> call, Response<ViewallResponse> response) {
                pBar.setVisibility(View.GONE);

                if (response.body() != null) {
                    if (response.body().getCategoryData() != null && response.body().getCategoryData().size() > 0) {
                        // pageValue changes only when the page has items; an empty or missing list
                        // leaves the previous value in place.
                        pageValue = response.body().getPaging();
                        // A "next" flag appends the page to the current adapter. Otherwise the
                        // data is added to categoryData, which the adapter shows, and the adapter
                        // is told of it.
                        if (pageValue != null && pageValue.equalsIgnoreCase("next")) {
                            nAdapter.add(response.body().getCategoryData());
                        } else {
                            categoryData.addAll(response.body().getCategoryData());
                            nAdapter.notifyDataSetChanged();
                        }
                    } else if (pageNum == 0) {
                        txtnodata.setVisibility(View.VISIBLE);
                        txtnodata.setText("No videos available");
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewallResponse> call, Throwable t) {
                // On failure pageNum is not rolled back, so the next scroll that triggers a load
                // asks for the page after the failed one.
                pBar.setVisibility(View.GONE);
                Toast.makeText(getBaseContext(), "Something went wrong", Toast.LENGTH_LONG).show();
            }

        });
    }

    private void makeData(Response<ViewallResponse> response) {
        if (response.body() != null) {
            if (response.body().getCategoryData() != null) {
                if (pageValue.equalsIgnoreCase("next")) {
                    nAdapter.add(categoryDataTemp);
                }
            }
        }
        pBar.setVisibility(View.GONE);
    }
}
