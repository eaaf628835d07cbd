/*
 * Collects app-wide settings as public static fields: status codes, environment and flavor
 * switches, relative storage paths, file extensions, format templates, and opaque configuration
 * strings. None of the fields is final, so any code can change a value at runtime, and every
 * reader sees the change. Callers build paths by concatenating these pieces; for example,
 * userIconDir plus a name plus jpgExt gives "user_icon/" + name + ".jpg".
 */
package com.rennonix.happy.hclibrary;

/**
 * 开发常量
 */
public class HcConstants {

    //0:idle，1:active，2:busy
    public static int statusNone = 0;
    /**
     * statusNone and statusIdle share the value 0, so comparisons cannot tell them apart.
     */
    public static int statusIdle = 0;
    public static int statusActive = 1;
    public static int statusBusy = 2;

    /**
     * Has the same value as statusActive.
     */
    public static int statusReady = 1;
    /**
     * The environment the build runs in, on the same scale: 0 inner, 1 gray, 2 product.
     */
    public static int envType = statusBusy;
    /**
     * The build flavor reported to Flutter ("getAppFlavor"); flavor 2 also shows Flutter crashes
     * as toasts.
     */
    public static int APP_FLAVOR = 2;

    public static String devH5Url = "http://192.168.193.14:9090/index.html";
    /**
     * Names ending in Dir carry a trailing slash so a file name can be appended directly; the
     * matching Folder names omit it.
     */
    public static String userIconDir = "user_icon/";
    public static String userIconFolder = "user_icon";
    public static String circleIconFolder = "circle_icon";
    public static String groupIconFolder = "group_icon";

    public static String channelDir = "channel/";
    public static String channelCoverFolder = "ChannelCover";

    public static String skillCoverDir = "SKillCover/";

    public static String bigDir = "big/";
    public static String guildDir = "guild/";
    public static String smallDir = "small/";

    public static String imVoiceDir = "IM/voice/";

    public static String testVoiceLoopDelayDir = "testVoiceLoopDelay/";
    public static String voiceCardCheckToneDir = "VoiceCard/CheckTone/";
    public static String testVoiceLoopDelayPcmDir = "testVoiceLoopDelayPcm/";
    public static String testVoiceLoopDelayAcceptDir = "testVoiceLoopDelayAccept/";

    public static String vcReportShareDir = "vcReportShare/";
    public static String testSaecDir = "testSaec/";

    public static String informDir = "inform/";

    public static String informFolder = "inform";
    public static String channelChatSmallDir = "channel_chat/small/";
    public static String imChatSmallDir = "im_chat/small/";
    public static String userUploadVoiceImgDir = "user_upload_voice_img/";

    /**
     * Extensions include the leading dot and are appended straight after a file name.
     */
    public static String m4aExt = ".m4a";
    public static String jpgExt = ".jpg";
    public static String mp3Ext = ".mp3";

    /**
     * Unlike most Dir entries, this path and the VoiceCard, Circle and noble paths below carry no
     * trailing slash, so a separator must be added before a file name.
     */
    public static String cartoonZipPath = "youyou_img/youyou_cartoon_zip";
    public static String voiceCardRawDir = "VoiceCard/Raw/";
    public static String cartoonDir = "youyou_img/youyou_cartoon/";


    //2GB限制
    public static int largeLimit = 2 * 1000000000;

    public static String voiceCardMixedDir = "VoiceCard/Mixed/";
    public static String voiceCardImgDir = "VoiceCard/img";//保存图片素材的目录
    public static String voiceCardDisplayDir = "VoiceCard/display";//保存展示图的目录
    public static String voiceCardGzDir = "VoiceCard/gz_file";//保存压缩包的目录
    public static String voiceCardVideoDir = "VoiceCard/video";//保存mp4的目录
    
    public static String circleBaikeImgDir = "Circle/BaiKe/Img";//保存语圈百科图片的目录
    public static String circleBaikeFileDir = "Circle/BaiKe/File";//保存语圈百科文件的目录


    public static String nobleUpOrKeepPath = "sd_app_res/noble/up_or_keep";

    public static String userAlbumDir = "user_album/";

    public static String miniAppIdFirst = "YOUR_MINI_APP_ID_1";
    public static String invoiceDir = "invoice/";

    public static String miniAppIdSecond = "YOUR_MINI_APP_ID_2";

    public static String miniAppIdThird = "YOUR_MINI_APP_ID_3";

    /**
     * Paired with defaultCode as a fallback tag and code.
     */
    public static String defaultTag = "defalut";
    public static int defaultCode = 10001;

    public static String welveviaTestEnv = "welvevia_test";
    public static String welveviaGrayEnv = "welvevia_gray";

    public static String achievementIconFile = "achievement_icon.png";

    public static String devTestFile = "devTest.txt";

    /**
     * The encodedConfig strings are opaque; keep them exactly as written.
     */
    public static String encodedConfigA = "eyJhY2Nlc3Nfa2V5IjoiRE83R0ZjZnR0ZGR2TFN3U2l6RXlCNWF0aElkUU1pUWMiLCJhcGlfbmFtZSI6InlpbnBhaSIsImFwcF9uYW1lIjoieWlucGFpIiwiY29uZmlnX2FwaSI6WyJodHRwOi8vMTAuMTEyLjEwOS41Ojk5OTkvYXBwc2VydmljZS9nZXRzZGtjb25mIl0sImRlYnVnX2FwaSI6WyJodHRwOi8vMTAuMTEyLjEwOS41OjEzMDAwL3FyY29kZS9jYWxsYmFjayJdLCJkZXZpY2VfYXBpIjpbImh0dHA6Ly8xMC4xMTIuMTA5LjU6ODA5OS9kZXZpY2UvZ2V0Z2lkIl0sInNlY3JldF9rZXkiOiJBaTFQUlBnSnhZUFk3UlBGYnRQR0szYWoyd1l1SGNVVyIsInNlcnZlcl9hcGkiOlsiaHR0cHM6Ly90ZXN0LWluZ2VzdC1hbGwtZ3ouc2t5ZW5naW5lLmNvbS5jbi9hcGkvdjIvY2xpZW50cmVwb3J0Il19";

    public static String appName = "welvevia";

    public static String encodedConfigB = "eyJhY2Nlc3Nfa2V5IjoiRE83R0ZjZnR0ZGR2TFN3U2l6RXlCNWF0aElkUU1pUWMiLCJhcGlfbmFtZSI6InlpbnBhaSIsImFwcF9uYW1lIjoibmV3X3lpbnBhaV9zZGsiLCJjb25maWdfYXBpIjpbImh0dHBzOi8vdGVzdC1pbmdlc3QtY29uZmlnLWJqLnNreWVuZ2luZS5jb20uY24vYXBwc2VydmljZS9nZXRzZGtjb25mIl0sImRlYnVnX2FwaSI6WyJodHRwOi8vMTAuMTEyLjE3MS4yMjoxMzAwMC9xcmNvZGUvY2FsbGJhY2siXSwiZGV2aWNlX2FwaSI6WyJodHRwOi8vMTkyLjE2OC4yMi45OjgwOTkvZGV2aWNlL2dldGdpZCJdLCJzZWNyZXRfa2V5IjoiQWkxUFJQZ0p4WVBZN1JQRmJ0UEdLM2FqMndZdUhjVVciLCJzZXJ2ZXJfYXBpIjpbImh0dHBzOi8vdGVzdC1pbmdlc3QtYWxsLWJqLnNreWVuZ2luZS5jb20uY24vYXBpL3YyL2NsaWVudHJlcG9ydCJdfQ==";

    public static String encodedConfigC = "eyJhY2Nlc3Nfa2V5IjoiSmRubkxQQ0JNTWxINllleWVQY0tGb1lYQ2hIeUNtalciLCJhcGlfbmFtZSI6InlpbnBhaSIsImFwcF9uYW1lIjoibmV3X3lpbnBhaV9zZGsiLCJjb25maWdfYXBpIjpbImh0dHBzOi8vaW5nZXN0LWNvbmZpZy1iai5za3llbmdpbmUuY29tLmNuL2FwcHNlcnZpY2UvZ2V0c2RrY29uZiJdLCJkZWJ1Z19hcGkiOlsiaHR0cHM6Ly9pbmdlc3QtbWFuZ2VyLWJqLnNreWVuZ2luZS5jb20uY24vZXR1X2FwaS9xcmNvZGUvY2FsbGJhY2siXSwiZGV2aWNlX2FwaSI6WyJodHRwczovL2luZ2VzdC1kZXZpY2VpZC1iai5za3llbmdpbmUuY29tLmNuL2RldmljZS9nZXRnaWQiXSwic2VjcmV0X2tleSI6IkJ0QmNJbWR6THhJVDFhT0pGZnRJcFJSVDNRaDVWcHJqIiwic2VydmVyX2FwaSI6WyJodHRwczovL2luZ2VzdC1hbGwtYmouc2t5ZW5naW5lLmNvbS5jbi9hcGkvdjIvY2xpZW50cmVwb3J0Il19";

    public static boolean testFlag = true;

    public static String devTestTag = "DevTest";

    public static String oboeTxtUrlA = "http://image.cdn.example/apk/oboe.txt";

    public static String oboeTxtUrlB = "http://image.cdn.example/apk/oboe.txt";

    /**
     * Fill with String.format using a string and two ints, for example ("abc", 3, 1) gives
     * "sd_app_res/minigame/abc/3/img_1.png".
     */
    public static String miniGameImgFormat = "sd_app_res/minigame/%s/%d/img_%d.png";

    public static String oboeTxtUrlC = "http://image.cdn.example/apk/oboe.txt";

    /**
     * Fill with String.format using an int and a string, for example (5, "bg") gives
     * "gift_theme/gift_theme_5/bg.png".
     */
    public static String giftThemeImgFormat = "gift_theme/gift_theme_%d/%s.png";

    public static String channelMusicAudioDir = "channel_music_audio/";
    public static String userUploadVoiceBgmDir = "user_upload_voice_bgm/";

    public static String channelChatBigDir = "channel_chat/big/";
    public static String imChatBigDir = "im_chat/big/";

}
