package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Do;
import java.util.Arrays;

public final class AdLoadListener implements AdEventCallback {
    public static byte[] encodedStrings;
    public static String[] checkValues = {"", "", "",
            "", "", "", "",
            ""};
    public final VideoController owner;

    static {
        initEncodedStrings();
    }

    public AdLoadListener(VideoController videoController) {
        this.owner = videoController;
    }

    // Decodes a slice of the encoded string table.
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        int i = 0;
        while (true) {
            int count = bytes.length;
            if (checkValues[2].charAt(27) != checkValues[7].charAt(27)) {
                throw new RuntimeException();
            }
            checkValues[2] = "";
            checkValues[7] = "";
            if (i >= count) {
                return new String(bytes);
            }
            byte value = (byte) (bytes[i] - key - 58);
            if (checkValues[4].length() != 7) {
                bytes[i] = value;
                i++;
                continue;
            }
            checkValues[0] = "";
            checkValues[6] = "";
            bytes[i] = value;
            i++;
        }
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    @Override
    public final void onPageFinished(String str) {
        VideoController.setLoading(this.owner, false);
        if (VideoController.getProgressBar(this.owner) != null) {
            VideoController.getProgressBar(this.owner).setProgress(100);
        }
        ViewUtils.setVisibility(VideoController.getProgressBar(this.owner), 8);
    }

    @Override
    public final void onPageStarted(String str) {
        VideoController.setLoading(this.owner, true);
        ViewUtils.setVisibility(VideoController.getProgressBar(this.owner), 0);
        if (VideoController.getTitleBar(this.owner) != null) {
            VideoController.getTitleBar(this.owner).setUrl(str);
        }
        if (!VideoController.hasLoggedRedirect(this.owner) && VideoController.getPageCount(this.owner) > 1) {
            VideoController.setLoggedRedirect(this.owner, true);
            VideoController.reportRedirect(this.owner, decodeString(0, 19, 43));
        }
        VideoController.incrementPageCount(this.owner);
    }

    @Override
    public final void onProgressChanged(int i) {
        if (VideoController.isLoading(this.owner) && VideoController.getProgressBar(this.owner) != null) {
            VideoController.getProgressBar(this.owner).setProgress(i);
        }
    }

    @Override
    public final void onTitleReceived(String str) {
        if (VideoController.getTitleBar(this.owner) != null) {
            VideoController.getTitleBar(this.owner).setTitle(str);
        }
    }

    @Override
    public final void onPageError() {
        ((Do) this.owner).A0D.AEH(14);
    }
}
