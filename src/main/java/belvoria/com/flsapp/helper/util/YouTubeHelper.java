package belvoria.com.flsapp.helper.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubeHelper {

    private static final YouTubeHelper instance = new YouTubeHelper();

    // youtube.com/watch?v=ID, youtu.be/ID and .../embed/ID
    private static final Pattern VIDEO_ID = Pattern.compile(
            "^(?:https?://)?(?:www\\.|m\\.)?(?:youtube\\.com/watch\\?(?:.*&)?v=|youtu\\.be/|youtube(?:-nocookie)?\\.com/embed/)([\\w-]{6,})");

    public static YouTubeHelper getInstance() {
        return instance;
    }

    /**
     * Gives the video id of a YouTube link, or null for any other link.
     */
    public String extractVideoIdFromUrl(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIDEO_ID.matcher(url.trim());
        return matcher.find() ? matcher.group(1) : null;
    }
}
