/*
 * Shows live search results for the text typed into a search field. Each non-empty edit calls
 * networkCallForSearch, which stores the new Call in searchCall before enqueueing it. Both
 * callbacks compare their call with searchCall, so a late answer to an older query cannot
 * overwrite newer results. Emptying the field hides the cancel icon and the result frame, detaches
 * the adapter and resets searchCall. The back icon finishes the activity, and both cancel controls
 * clear the text, which runs the watcher's empty branch.
 */
package com.Fenvebex.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenvebex.adapters.SearchRecyclerAdapter;
import com.Fenvebex.models.SearchResponse;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.SearchApiInterface;
import com.Fenvebex.utils.Constants;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private ProgressBar pbar;
    private ImageView img_search, img_cancel, iv_tool_back;
    private FrameLayout cl_search;
    private EditText edt_search;
    private RecyclerView rv_search;
    private LinearLayoutManager manager;
    private SearchRecyclerAdapter adapter;
    private SessionManager session;
    private TextView btn_cancel;
    /**
     * Set to true after a current search response has been handled; nothing in this class resets
     * it to false.
     */
    Boolean searchBoolean = false;
    /** The latest search request; responses of earlier ones are dropped. */
    private Call<SearchResponse> searchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initializeViews();
    }

    private void initializeViews() {
        iv_tool_back = (ImageView) findViewById(R.id.iv_tool_back);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        session = new SessionManager(this);

        // Constants.COUNTRY_CODE is a shared static value, written here before the watcher is
        // attached, so every search request reads the stored country.
        Constants.COUNTRY_CODE = session.getCountryCode();
        pbar = (ProgressBar) findViewById(R.id.pbar);
        edt_search = (EditText) findViewById(R.id.edt_search);
        img_search = (ImageView) findViewById(R.id.img_search);
        img_cancel = (ImageView) findViewById(R.id.img_cancel);
        cl_search = (FrameLayout) findViewById(R.id.cl_search);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        rv_search = (RecyclerView) findViewById(R.id.rv_search);
        // The manager was set to vertical above, so results are laid out as a single scrolling
        // column.
        rv_search.setLayoutManager(manager);
        btn_cancel.setOnClickListener(this);
        img_cancel.setOnClickListener(this);
        iv_tool_back.setOnClickListener(this);

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change, including each typed character, enqueues its own request. Earlier
                // requests are not cancelled, but only the latest one's response is shown.
                if (editable.length() != 0) {
                    // When there is no connection, no request is sent and searchCall keeps its
                    // previous value, but the cancel icon and result frame below are still shown.
                    if (!Utils.checkInternetConnection(getApplicationContext())) {
                        Toast.makeText(getApplicationContext(), "Internet connection not present", Toast.LENGTH_SHORT).show();
                    } else {
                        networkCallForSearch("ott955", String.valueOf(editable));
                    }
                    img_cancel.setVisibility(View.VISIBLE);
                    cl_search.setVisibility(View.VISIBLE);
                } else {
                    img_cancel.setVisibility(View.GONE);
                    cl_search.setVisibility(View.GONE);
                    // Removing the adapter empties the visible list. The last
                    // SearchRecyclerAdapter stays referenced in the adapter field, and a pending
                    // request's answer is no longer the latest, so it is dropped.
                    rv_search.setAdapter(null);
                    searchCall = null;
                    // Any pending response will now be dropped without touching the progress bar,
                    // so it must be hidden here or it would stay visible.
                    pbar.setVisibility(View.GONE);

                }
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tool_back:
                finish();
                break;
            case R.id.img_cancel:
                // Clearing the text runs the watcher's empty branch, which also resets searchCall
                // and hides the progress bar. The next two lines set the same frame and adapter
                // state again.
                edt_search.getText().clear();
                cl_search.setVisibility(View.GONE);
                rv_search.setAdapter(null);

                break;
            case R.id.btn_cancel:
                // Same handling as the cancel icon: clearing the text resets searchCall and the
                // progress bar through the watcher.
                edt_search.getText().clear();
                cl_search.setVisibility(View.GONE);
                rv_search.setAdapter(null);
                break;


        }
    }

    private void networkCallForSearch(String partnerId, String search_text) {
        Log.e("TABSEARCH", search_text);
        // The progress bar is shown for every request and hidden only by the callback of the
        // request that is still current.
        pbar.setVisibility(View.VISIBLE);
        // The country argument is Constants.COUNTRY_CODE, copied from the session above.
        searchCall = HomApiClient.createService(SearchApiInterface.class).getSearchResponse(partnerId, search_text, Constants.COUNTRY_CODE);
        searchCall.enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                // Example: typing "ab" enqueues a call for "a" and then one for "ab". If the "a"
                // answer arrives last, its call no longer equals searchCall and it is ignored.
                if (call != searchCall) {
                    return;
                }
                // Only the current call hides the bar, so a stale answer cannot hide it while the
                // newest request is still loading.
                pbar.setVisibility(View.GONE);

                // A null body leaves the previous adapter in place, and an empty result list
                // removes it. searchBoolean is set either way.
                if (response.body() != null && response.body().getSearchInfo() != null && response.body().getSearchInfo().size() > 0) {
                    adapter = new SearchRecyclerAdapter(response.body().getSearchInfo(), SearchActivity.this);
                    rv_search.setAdapter(adapter);
                } else if (response.body() != null) {
                    rv_search.setAdapter(null);
                }
                searchBoolean = true;
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                if (call != searchCall) {
                    return;
                }
                // On failure the previously shown results stay attached. Only the progress bar and
                // a toast change.
                pbar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });

    }

}
