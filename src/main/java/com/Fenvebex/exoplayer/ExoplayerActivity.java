/*
 * onCreate wires the views and reads the extras, then calls load. load clears url, shows the
 * thumbnail and asks InformationApiInterface for the entry. Its callback adopts the returned entry
 * id, fills the text and either starts HLS playback or shows the server's message, then calls
 * relatedvideos to refill relatedList in place. Several fields are shared across the callbacks.
 * url is non-null only while an entry is playable, and it gates onResume and savePosition.
 * playminute picks the start position, userlike drives the like toggle, and playlistnames is
 * filled by ViewPlaylistNameAdapter through addtoplaylist and read by the playlist dialog. Like,
 * favourite, watch later and playlist need a session user id; view-all does not.
 */
package com.Fenvebex.exoplayer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenvebex.activity.R;
import com.Fenvebex.activity.ViewRelatedVideo;
import com.Fenvebex.adapters.RelatedvideoAdapter;
import com.Fenvebex.adapters.ViewPlaylistNameAdapter;
import com.Fenvebex.models.ContinueSaveResponse;
import com.Fenvebex.models.CreatePlaylistResponse;
import com.Fenvebex.models.FavouriteResponse;
import com.Fenvebex.models.InfoModel;
import com.Fenvebex.models.LikeResponse;
import com.Fenvebex.models.RelatedVideoModel;
import com.Fenvebex.models.RelatedVideoResponse;
import com.Fenvebex.models.ViewPlaylistResponse;
import com.Fenvebex.models.WatchLaterResponse;
import com.Fenvebex.models.videoinfomodel;
import com.Fenvebex.retrofitClient.ContinueSaveApiInterface;
import com.Fenvebex.retrofitClient.CreatePlaylistApiInterface;
import com.Fenvebex.retrofitClient.FavouriteApiInterface;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.InformationApiInterface;
import com.Fenvebex.retrofitClient.LikeApiInterface;
import com.Fenvebex.retrofitClient.RelatedVideoApiInterface;
import com.Fenvebex.retrofitClient.ViewPlaylistApiInterface;
import com.Fenvebex.retrofitClient.WatchLaterApiInterface;
import com.Fenvebex.utils.Constants;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.Utils;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.media.DeliveryType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays one entry (extra "entryid") or the first entry of a category (int extra "KEY_CATID") once
 * /videoinfo gives its download URL, with its related videos and the signed-in user's actions.
 * Positions are milliseconds, as the player's and the continue-watching list's. Playback starts at
 * Continue watching's "playminute", or else at the position /videoinfo gives (playminute -1 until then).
 */
public class ExoplayerActivity extends AppCompatActivity implements View.OnClickListener {

    BrightcoveExoPlayerVideoView brightcove_video_view;
    ImageView img_thumb;
    TextView tv_name, tv_desc, tv_likes;
    SessionManager session;
    RelatedvideoAdapter relatedAdapter;
    /**
     * This same list instance is given to RelatedvideoAdapter, so it is cleared and refilled in
     * place and never replaced. The whole list also travels to ViewRelatedVideo.
     */
    ArrayList<RelatedVideoModel> relatedList = new ArrayList<>();
    /**
     * url is null until a download URL arrives. userlike holds the server's "1" when the user
     * likes the entry. playlistnames holds the comma-ended names checked in the playlist dialog.
     */
    String entryid, url, userlike, playlistnames = "";
    /**
     * catid is 0 when the extra is absent and is only used when entryid is null. A playminute of
     * -1 means the start position should be taken from the info response.
     */
    int catid, playminute = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exoplayer);
        session = new SessionManager(this);
        brightcove_video_view = findViewById(R.id.brightcove_video_view);
        img_thumb = findViewById(R.id.player_thumb);
        tv_name = findViewById(R.id.player_name);
        tv_desc = findViewById(R.id.player_desc);
        tv_likes = findViewById(R.id.player_likes);
        findViewById(R.id.player_like).setOnClickListener(this);
        findViewById(R.id.player_favourite).setOnClickListener(this);
        findViewById(R.id.player_watchlater).setOnClickListener(this);
        findViewById(R.id.player_playlist).setOnClickListener(this);
        findViewById(R.id.player_viewall).setOnClickListener(this);
        RecyclerView rv_related = findViewById(R.id.player_related);
        rv_related.setLayoutManager(new LinearLayoutManager(this));
        relatedAdapter = new RelatedvideoAdapter(relatedList, this);
        rv_related.setAdapter(relatedAdapter);

        brightcove_video_view.setMediaController(new BrightcoveMediaController(brightcove_video_view));
        // The thumbnail covers the player until playback starts.
        brightcove_video_view.getEventEmitter().on("play", new EventListener() {
            @Override
            public void processEvent(Event event) {
                img_thumb.setVisibility(View.GONE);
            }
        });

        entryid = getIntent().getStringExtra("entryid");
        catid = getIntent().getIntExtra("KEY_CATID", 0);
        // Only the exact string "True" uses the passed position. A missing "playminute" then means
        // 0, so playback starts from the beginning.
        if ("True".equals(getIntent().getStringExtra("fromContinueWatching"))) {
            playminute = getIntent().getIntExtra("playminute", 0);
        }
        load(getIntent().getStringExtra("thumburl"), getIntent().getStringExtra("name"), getIntent().getStringExtra("description"));
    }

    /**
     * Saves the position in the entry left and plays the related entry in its place, from where
     * /videoinfo says the user stopped.
     */
    public void relatedvideocallbackfromadapter(String thumb, String entryid, String name) {
        // The order matters here. savePosition runs while entryid and url still describe the entry
        // being left, and only then are they replaced. Resetting playminute lets the new entry's
        // stored position take effect.
        savePosition();
        brightcove_video_view.pause();
        this.entryid = entryid;
        playminute = -1;
        load(thumb, name, "");
    }

    /**
     * Called by ViewPlaylistNameAdapter with the checked names ("A,B,"), or ("", false) for none.
     */
    public void addtoplaylist(String names, boolean checked) {
        // When checked is false, any names passed are dropped, so the dialog's OK sees no
        // selection.
        playlistnames = checked ? names : "";
    }

    private int userid() {
        // A guest is sent as user id 0; a session id of "42" is sent as 42.
        return session.getuseridfromsession() == null ? 0 : Integer.parseInt(session.getuseridfromsession());
    }

    private void load(String thumb, String name, String description) {
        // Clearing url first stops onResume and savePosition from acting on the previous entry
        // until the new URL arrives.
        url = null;
        img_thumb.setVisibility(View.VISIBLE);
        Glide.with(this).load(thumb).placeholder(R.drawable.loader).error(R.drawable.loader).into(img_thumb);
        tv_name.setText(name);
        tv_desc.setText(description);
        // Offline, the thumbnail and text still show, but url stays null and nothing plays.
        if (!Utils.checkInternetConnection(this)) {
            Utils.showToast(this);
            return;
        }
        InformationApiInterface api = HomApiClient.createService(InformationApiInterface.class);
        // An entry id takes precedence. Only without one is the category id sent, through the int
        // overload.
        Call<InfoModel> call = entryid != null ? api.getObjectWithNestedArray("YOUR_API_KEY", entryid, Constants.COUNTRY_CODE, userid())
                : api.getObjectWithNestedArray("YOUR_API_KEY", catid, Constants.COUNTRY_CODE, userid());
        call.enqueue(new Callback<InfoModel>() {
            @Override
            public void onResponse(Call<InfoModel> call, Response<InfoModel> response) {
                // A missing body or an empty Video list ends silently. Nothing plays and the
                // related list is not refreshed.
                if (response.body() == null || response.body().Video == null || response.body().Video.isEmpty()) return;
                videoinfomodel info = response.body().Video.get(0);
                // The server's entry id replaces the local one, so after a category request the
                // actions and the saved position use the resolved entry.
                entryid = info.getEntryid();
                if (info.getName() != null) tv_name.setText(info.getName());
                if (info.getLongdescription() != null) tv_desc.setText(info.getLongdescription());
                // The like count is set without a null check, unlike the name and description
                // above it.
                tv_likes.setText(info.getTotallike());
                userlike = info.getUserlike();
                // A premium entry refused to this user comes without a URL and with a Message.
                if (info.getDownloadurl() == null || info.getDownloadurl().isEmpty()) {
                    Utils.restartDialogue(ExoplayerActivity.this, info.getMessage(), false);
                } else {
                    url = info.getDownloadurl();
                    // A position passed in from continue watching (0 or more) is kept. Otherwise,
                    // for example, a played_duration of "95000" seeks to 95000 ms, and null starts
                    // at 0.
                    if (playminute < 0) playminute = info.getPlayed_duration() == null ? 0 : Integer.parseInt(info.getPlayed_duration());
                    // The video is added, then seeked, then started, so playback begins at
                    // playminute rather than at 0.
                    brightcove_video_view.add(Video.createVideo(url, DeliveryType.HLS));
                    brightcove_video_view.seekTo(playminute);
                    brightcove_video_view.start();
                }
                // Related videos are fetched even when no URL came back, keyed by the resolved
                // entry id.
                relatedvideos();
            }

            @Override
            public void onFailure(Call<InfoModel> call, Throwable t) {
                Toast.makeText(ExoplayerActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void relatedvideos() {
        HomApiClient.createService(RelatedVideoApiInterface.class).getrelatedResponse("YOUR_API_KEY", userid(), Constants.COUNTRY_CODE, entryid).enqueue(new Callback<RelatedVideoResponse>() {
            @Override
            public void onResponse(Call<RelatedVideoResponse> call, Response<RelatedVideoResponse> response) {
                // The list is cleared before addAll, so a second load replaces the old rows
                // instead of appending. A null RelatedVideo leaves the list empty.
                relatedList.clear();
                if (response.body() != null && response.body().RelatedVideo != null) {
                    relatedList.addAll(response.body().RelatedVideo);
                }
                relatedAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<RelatedVideoResponse> call, Throwable t) {
                // A failure to load related videos is only logged; the previous rows were not
                // cleared in this case.
                Log.e("relatedvideo", "" + t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // View-all is open to guests and is handled before the sign-in check.
        if (v.getId() == R.id.player_viewall) {
            Intent intent = new Intent(this, ViewRelatedVideo.class);
            intent.putExtra("relatedlist", relatedList);
            startActivity(intent);
            return;
        }
        // Every action below needs a session user id; guests get the sign-in prompt instead.
        if (session.getuseridfromsession() == null) {
            Utils.show(this, "You must be logged In first!", "Sign In");
            return;
        }
        switch (v.getId()) {
            case R.id.player_like:
                // Sends "0" when userlike is "1", and "1" otherwise, including when userlike is
                // null. The response's user choice is stored, so the next tap toggles back.
                HomApiClient.createService(LikeApiInterface.class).getLikeResponse("YOUR_API_KEY", entryid, userid(), Constants.COUNTRY_CODE, "1".equals(userlike) ? "0" : "1").enqueue(new Callback<LikeResponse>() {
                    @Override
                    public void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
                        if (response.body() != null) {
                            tv_likes.setText(response.body().getTotal_like());
                            userlike = response.body().getUser_choice();
                        }
                    }

                    @Override
                    public void onFailure(Call<LikeResponse> call, Throwable t) {
                        Toast.makeText(ExoplayerActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case R.id.player_favourite:
                // Favourite and watch later always send "add" and only toast the server's message.
                HomApiClient.createService(FavouriteApiInterface.class).getfavouriteResponse("YOUR_API_KEY", userid(), Constants.COUNTRY_CODE, "add", entryid).enqueue(new Callback<FavouriteResponse>() {
                    @Override
                    public void onResponse(Call<FavouriteResponse> call, Response<FavouriteResponse> response) {
                        if (response.body() != null)
                            Toast.makeText(ExoplayerActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<FavouriteResponse> call, Throwable t) {
                        Toast.makeText(ExoplayerActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case R.id.player_watchlater:
                HomApiClient.createService(WatchLaterApiInterface.class).setwatchlater("API_KEY_PLACEHOLDER", userid(), "add", Constants.COUNTRY_CODE, entryid).enqueue(new Callback<WatchLaterResponse>() {
                    @Override
                    public void onResponse(Call<WatchLaterResponse> call, Response<WatchLaterResponse> response) {
                        if (response.body() != null)
                            Toast.makeText(ExoplayerActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<WatchLaterResponse> call, Throwable t) {
                        Toast.makeText(ExoplayerActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case R.id.player_playlist:
                // The playlist fetch passes the session's user id string directly, where the other
                // calls pass the parsed int.
                HomApiClient.createService(ViewPlaylistApiInterface.class).getVideoPlaylistResponse(session.getuseridfromsession(), Constants.COUNTRY_CODE, "YOUR_API_KEY").enqueue(new Callback<ViewPlaylistResponse>() {
                    @Override
                    public void onResponse(Call<ViewPlaylistResponse> call, Response<ViewPlaylistResponse> response) {
                        if (response.body() != null) playlistDialog(response.body());
                    }

                    @Override
                    public void onFailure(Call<ViewPlaylistResponse> call, Throwable t) {
                        Toast.makeText(ExoplayerActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                });
                break;
        }
    }

    /**
     * Lists the user's playlists with checkboxes; OK adds the entry to the checked ones, or to a new
     * playlist when a name is typed.
     */
    private void playlistDialog(ViewPlaylistResponse playlists) {
        // The selection is reset each time the dialog opens, so names checked in an earlier dialog
        // are not reused.
        playlistnames = "";
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_playlist);
        RecyclerView rv = dialog.findViewById(R.id.playlist_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new ViewPlaylistNameAdapter(this, playlists.getUserView()));
        final EditText et_new = dialog.findViewById(R.id.playlist_new);
        dialog.findViewById(R.id.playlist_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed name wins over the checked ones. For example, typed "Road trip" with
                // "A,B," checked sends "Road trip". With both empty, a toast shows and the dialog
                // stays open.
                String names = et_new.getText().toString().trim().isEmpty() ? playlistnames : et_new.getText().toString().trim();
                if (names.isEmpty()) {
                    Toast.makeText(ExoplayerActivity.this, "Choose or name a playlist", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                // One "add" request covers both a new name and a list of checked names, with the
                // current entryid and an empty last argument.
                HomApiClient.createService(CreatePlaylistApiInterface.class).getcreateplaylistResponse("YOUR_API_KEY", userid(), Constants.COUNTRY_CODE, "add", names, entryid, "").enqueue(new Callback<CreatePlaylistResponse>() {
                    @Override
                    public void onResponse(Call<CreatePlaylistResponse> call, Response<CreatePlaylistResponse> response) {
                        if (response.body() != null)
                            Toast.makeText(ExoplayerActivity.this, response.body().getMesage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<CreatePlaylistResponse> call, Throwable t) {
                        Toast.makeText(ExoplayerActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming restarts playback only when a URL has been loaded.
        if (url != null) brightcove_video_view.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is saved before pausing, read from the player while the entry is still
        // current.
        savePosition();
        brightcove_video_view.pause();
    }

    /**
     * Saves a signed-in user's position in the entry playing, so that Continue watching lists it.
     */
    private void savePosition() {
        // Nothing is saved for a guest or before a URL has loaded.
        if (url != null && session.getuseridfromsession() != null) {
            // getCurrentPosition is in milliseconds, the same unit that playminute later seeks to
            // from continue watching.
            HomApiClient.createService(ContinueSaveApiInterface.class).getContinueResponse("YOUR_API_KEY", userid(), Constants.COUNTRY_CODE, brightcove_video_view.getCurrentPosition(), entryid, "save").enqueue(new Callback<ContinueSaveResponse>() {
                @Override
                public void onResponse(Call<ContinueSaveResponse> call, Response<ContinueSaveResponse> response) {
                    // The outcome is only logged: the server's message, or the HTTP code when
                    // there is no body.
                    Log.e("continuesave", "" + (response.body() != null ? response.body().getMessage() : response.code()));
                }

                @Override
                public void onFailure(Call<ContinueSaveResponse> call, Throwable t) {
                    Log.e("continuesave", "" + t.getMessage());
                }
            });
        }
    }
}
