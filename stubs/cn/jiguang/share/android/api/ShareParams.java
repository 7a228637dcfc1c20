/*
 * Stand-in for JShare (cn.jiguang.share.android.api.ShareParams): what to share.
 */
package cn.jiguang.share.android.api;

public class ShareParams {

    private int shareType;
    private String title;
    private String text;
    private String url;
    private String imagePath;
    private String imageUrl;
    private String musicUrl;
    private String filePath;
    private boolean miniProgramWithShareTicket;
    private int miniProgramType;
    private String miniProgramImagePath;
    private String miniProgramPath;
    private String miniProgramUserName;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMiniProgramWithShareTicket(boolean miniProgramWithShareTicket) {
        this.miniProgramWithShareTicket = miniProgramWithShareTicket;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public void setMiniProgramImagePath(String miniProgramImagePath) {
        this.miniProgramImagePath = miniProgramImagePath;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public void setMiniProgramUserName(String miniProgramUserName) {
        this.miniProgramUserName = miniProgramUserName;
    }
}
