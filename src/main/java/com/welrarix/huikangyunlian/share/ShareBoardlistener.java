package com.welrarix.huikangyunlian.share;

/**
 * Told which platform was picked on a ShareBoard.
 */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, String platform);
}
