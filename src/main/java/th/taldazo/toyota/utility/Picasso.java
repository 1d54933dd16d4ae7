/*
 * Builds Picasso image requests that always fall back to a default drawable. A null or empty URL,
 * or any exception while creating the request, loads that drawable directly with it as the error
 * image. Otherwise the URL loads with the drawable as both placeholder and error image. Cache
 * invalidation by key is also wrapped so that it never throws to the caller.
 */
package th.taldazo.toyota.utility;

import android.content.Context;

import com.dmap.tmex.R;
import com.squareup.picasso.RequestCreator;

public class Picasso {

    /**
     * Uses the app's standard loading image as the fallback drawable.
     */
    public static RequestCreator getInstance(Context context, String url) {
        return getInstance(context, url, R.drawable.img_iph_load_image_default);
    }

    public static RequestCreator getInstance(Context context, String url, int defaultDrawableRes) {

        // Empty URLs never reach Picasso's load(String); the fallback drawable is loaded as the
        // request instead.
        if (url == null || url.isEmpty()) {
            return com.squareup.picasso.Picasso.with(context).load(defaultDrawableRes).error(defaultDrawableRes);
        } else {
            try {
                RequestCreator requestCreator = com.squareup.picasso.Picasso.with(context).load(url);
                if (requestCreator != null) {
                    return requestCreator.placeholder(defaultDrawableRes).error(defaultDrawableRes);
                } else {
                    return com.squareup.picasso.Picasso.with(context).load(defaultDrawableRes).error(defaultDrawableRes);
                }
            } catch (Exception e) {
                return com.squareup.picasso.Picasso.with(context).load(defaultDrawableRes).error(defaultDrawableRes);
            }
        }
    }

    /**
     * Any exception is caught and not rethrown, so a failed invalidation leaves the cache as it
     * was and the caller carries on.
     */
    public static void invalidate(Context context, String imageUrlWithCacheKey) {
        try {
            com.squareup.picasso.Picasso.with(context).invalidate(imageUrlWithCacheKey);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

}
