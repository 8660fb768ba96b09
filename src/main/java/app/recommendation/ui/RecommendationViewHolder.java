package app.recommendation.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemViewHolder;

import com.quanoria.android.apps.recommendation.lib.android.DrawableIds;
import com.quanoria.android.apps.recommendation.lib.android.StringIds;
import com.quanoria.android.apps.recommendation.lib.android.ViewIds;
import com.quanoria.android.apps.recommendation.lib.android.more.AppInfo;
import com.squareup.picasso.PicassoProvider;
import com.squareup.picasso.i_2;
import com.squareup.picasso.q_2;
import com.squareup.picasso.r_2;
import com.squareup.picasso.u_2;
import com.squareup.picasso.x_2;
import com.squareup.picasso.z_2;

import imagecache.ImageMemoryCache;
import imagedownload.ImageDownloader;

public final class RecommendationViewHolder extends ItemViewHolder {
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView descriptionView;
    public final Button openButton;
    public final TextView ratingView;

    public RecommendationViewHolder(View view) {
        super(view);
        // The casts require the inflated layout to hold these ids with matching widget types. A
        // wrong type throws ClassCastException here. A missing id leaves a null field that fails
        // later in bind.
        View findViewById = view.findViewById(ViewIds.image);
        this.imageView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(ViewIds.name);
        this.nameView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(ViewIds.description);
        this.descriptionView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(ViewIds.openButton);
        this.openButton = (Button) findViewById4;
        View findViewById5 = view.findViewById(ViewIds.rating);
        this.ratingView = (TextView) findViewById5;
    }

    @Override
    public View[] getClickableViews() {
        // A new one-element array is returned on each call.
        return new View[]{this.openButton};
    }

    @Override
    public void bind(int position, Object item) {
        // item must be an AppInfo, or this cast throws ClassCastException.
        AppInfo appInfo = (AppInfo) item;
        descriptionView.setText(appInfo.description);
        this.nameView.setText(appInfo.name);
        TextView textView = this.ratingView;
        Double rating = appInfo.rating;
        String valueOf;
        // A null rating falls back to the StringIds.mNew string. Otherwise Double.toString is
        // used, so 4.5 shows as "4.5".
        if (rating == null || (valueOf = rating.toString()) == null) {
            valueOf = this.itemView.getContext().getString(StringIds.mNew);
        }
        textView.setText(valueOf);
        // Lazily creates the shared image loader on first use.
        if (r_2.m == null) {
            // The null check is repeated inside the lock so that two threads that both saw null
            // before locking do not each build an instance.
            synchronized (r_2.class) {
                if (r_2.m == null) {
                    Context context = PicassoProvider.a;
                    if (context == null) {
                        // This fails fast with IllegalStateException when the context read from
                        // PicassoProvider is null.
                        throw new IllegalStateException("context == null");
                    }
                    Context applicationContext = context.getApplicationContext();
                    ImageDownloader downloader = new ImageDownloader(applicationContext);
                    ImageMemoryCache cache = new ImageMemoryCache(applicationContext);
                    u_2 executor = new u_2();
                    com.google.firebase.sessions.j_2 transformer = q_2.r0;
                    z_2 stats = new z_2(cache);
                    i_2 dispatcher = new i_2(applicationContext, executor, r_2.l, downloader, cache, stats);
                    r_2.m = new r_2(applicationContext, dispatcher, cache, transformer, stats);
                }
            }
        }
        final r_2 imageLoader1 = r_2.m;
        final ImageView imageView1 = this.imageView;
        final String imageUrl = appInfo.imageUrl;
        final String path = "https://" + Uri.parse(imageUrl);
        final x_2 tryLoad;
        if (path == null) {
            tryLoad = new x_2(imageLoader1, null);
        } else {
            if (path.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            tryLoad = new x_2(imageLoader1, Uri.parse(path));
        }
        final int getImage24px = DrawableIds.image_24px;
        // A resource id of 0 is rejected before it is stored on the request.
        if (getImage24px == 0) {
            throw new IllegalArgumentException("Error image resource invalid.");
        }
        tryLoad.d = getImage24px;
        tryLoad.c = true;
        // The request is issued last, after the error drawable id and the flag have been set.
        tryLoad.a(imageView1);
    }
}
