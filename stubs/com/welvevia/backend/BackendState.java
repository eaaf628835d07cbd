// Part of the backend stand-in (see BackendStandIn): the small in-memory state that the app's jobs need, and
// how each request changes it and what it answers. Accounts by phone with their codes and tokens, the
// profile, rooms with members and mic seats, room chat, IM and group messages, group notices and join
// applies, who follows whom, remark names, black lists, recorded voices and voice cards (and a
// recording's tone check, pushed and kept as the user's voice tag), posts with comments and likes, balances
// and items. Fields are read and written by name (Protos), so a message that does not
// carry a field yet is answered without it. Recharges and real-money purchases are refused as unpaid; gifts
// are paid from the bag or from the in-app balance, the cube's balls and the ship tickets from the gold coins, the
// cube's draws from the balls and universe supplies from the ship tickets: balances start at 0 and only a test's
// own call credits them.
package com.welvevia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class BackendState {

    /** A refused request: its response goes back with baseRsp.ret = ret and this message. */
    static final class Refused extends RuntimeException {
        final int ret;
        /** Whether the answer goes back with what was set in it before the refusal (a login's cancelLeftDay). */
        final boolean withAnswer;

        Refused(int ret, String message) {
            this(ret, message, false);
        }

        Refused(int ret, String message, boolean withAnswer) {
            super(message);
            this.ret = ret;
            this.withAnswer = withAnswer;
        }
    }

    /** One client: a WebSocket connection (or one HTTP request), who is logged in on it and in which room. */
    static final class Session {
        final Object connection;
        int uid;
        int channelId;
        /** The connection's taskid (its handshake cookie); a kick-out frame names it. */
        int taskId;

        Session(Object connection) {
            this.connection = connection;
        }
    }

    /** Hands a push to one client. */
    interface Pusher {
        void push(Session to, String typeName, MessageNano push);
    }

    /**
     * What AccessTokenLogin answers for a token that no account holds: the protocol's token overdue (1005, which the
     * app's error handling shows no toast for), not its banned user (1007, which the app shows as a ban).
     */
    static final int RET_UNKNOWN_TOKEN = 1005;
    static final int RET_REFUSED = 1;
    /** What BindUserInfo answers for a phone that another account holds (BindPhoneResultHandler). */
    static final int RET_PHONE_REGISTERED = 3051;
    static final int SEATS = 9;
    /** How long a team war's stage runs. */
    static final int TEAM_WAR_STAGE_SECONDS = 300;
    /** How long a room's seat count runs (StartMicSeatCount). */
    static final int MIC_SEAT_COUNT_SECONDS = 300;

    private static final class Account {
        int uid;
        String phone = "";
        String pwd = "";
        String token = "";
        String nickName = "";
        int sex;
        String sign = "";
        String ageTime = "";
        String imgUrl = "";
        int registerTime;
        final Map<Integer, Integer> balances = new HashMap<>();
        /** Items held (dress-ups), by itemId: {status (1 in use), end in seconds, when got}; their type is the data file's. */
        final Map<Integer, int[]> items = new LinkedHashMap<>();
        int[] labelIds = new int[0];
        /** The bag: gifts (type 1) and items (type 2) by linkId, with how many are held. */
        final Map<List<Integer>, Integer> bag = new LinkedHashMap<>();
        /** Gifts received, by gift id, with how many (the gift wall). */
        final Map<Integer, Integer> received = new LinkedHashMap<>();
        /** The noble level, the level whose animation the app last played, and when the level was reached. */
        int nobleLevel;
        int noblePlayedLevel;
        int nobleTime;
        /** The anchor's skill card: its face and its skills {skillId, weight} (SubmitSkillCard, SetSkillSortWeight). */
        String skillFace = "";
        final List<int[]> skills = new ArrayList<>();
    }

    private static final class Room {
        int id;
        String name = "";
        int ownerUid;
        int seq;
        final List<Integer> members = new ArrayList<>();
        int[] seats = new int[SEATS];
        int topicType;
        String topicContent = "";
        /** 0: a party room, 1: an entertainment room. */
        int channelTypeV2;
        /** The circle the room was made in (0: none), the class label it stands in (0: none). */
        int circleId;
        int classLabelId;
        // lock, roles (the owner is 50, managers as the role requests set them), the owner's switches
        boolean locked;
        String password = "";
        final Set<Integer> admitted = new LinkedHashSet<>();
        final Map<Integer, Integer> roles = new LinkedHashMap<>();
        int[] seatStatus = new int[SEATS];
        /** Each member's own mic status (SetUserMicStatus: 2 muted, 0 not), its seat's userStatus. */
        final Map<Integer, Integer> micStatus = new HashMap<>();
        boolean shownOnHome = true;
        int micMode;
        boolean adminCanSendImg;
        int publishSwitch;
        int countId;
        int countStartUid;
        /** The seat count's start and end (seconds; 0: none running). */
        int countStartAt;
        int countEndsAt;
        final Set<Integer> likedBy = new LinkedHashSet<>();
        /** Who queues for a seat (StartUpMicQueue), in order, with when in ms. */
        final Map<Integer, Long> queue = new LinkedHashMap<>();
        /** What each user gave in this room, in the gifts' price. */
        final Map<Integer, Long> donations = new LinkedHashMap<>();
        /** The room's template (ChooseGameTemplate) and its nine-grid game: status 0 none, 1 sign-up open. */
        int templateId;
        int gameStatus;
        int signStartUid;
        final List<Integer> gamers = new ArrayList<>();
        /** The love-date round's stage (LoveDateSetStatus): 0 guests take their seats. */
        int loveStatus;
        /** The round's picks: each guest's pick (BackendStandIn.lovePick), and the picks the host published. */
        final Map<Integer, Integer> lovePicks = new LinkedHashMap<>();
        final Set<Integer> lovePublished = new LinkedHashSet<>();
        /** The match wall: each match {matchId, uid, targetUid, time}, the latest last. */
        final List<int[]> loveWall = new ArrayList<>();
        /** When the room was opened, in seconds (the new rooms' ranks). */
        int openedAt;
        /** The users kicked out (ChannelFreezeUser), with when they may come back (seconds; 0: never). */
        final Map<Integer, Integer> frozen = new HashMap<>();
        /** The room's resources in use, by resource type: the items (a frame) the owner put in use (UpdateResItemStatus). */
        final Map<Integer, List<Integer>> resItemsInUse = new HashMap<>();
        /** The room's VIP cards by holder: {vipId, end time in seconds} (SetUserChannelVip). */
        final Map<Integer, int[]> vips = new LinkedHashMap<>();
        /** The properties that the owner edits (UpdateChannelProperty) other than the name, by property id. */
        final Map<Integer, String> properties = new HashMap<>();
        /** The team war's round (StartTeamWar; 0: none), its stage (0 none, 1 first), its end and each seated user's power. */
        int warRound;
        int warStatus;
        int warEndTs;
        final Map<Integer, Integer> warPower = new LinkedHashMap<>();
        /** Who helped each team (1 red: seats 1-2, 2 purple: 3-4, 3 blue: 5-6) in the round, with how much. */
        final Map<Integer, Map<Integer, Integer>> warHelp = new HashMap<>();
    }

    /** A song a user uploaded for room music. */
    private static final class Song {
        int id;
        String name = "";
        String author = "";
        String url = "";
        int uploadUid;
        int ctime;
    }

    private static final class Message {
        int seq;
        int fromUid;
        int toId;
        int type;
        String content;
        long time;
    }

    private static final class Group {
        int id;
        String name = "";
        int ownerUid;
        /** When it was created, in seconds; the members who turned its messages' notices off. */
        int createTime = (int) (System.currentTimeMillis() / 1000);
        final Set<Integer> disturbed = new LinkedHashSet<>();
        final Set<Integer> members = new LinkedHashSet<>();
        final List<Message> messages = new ArrayList<>();
    }

    private static final class Post {
        long id;
        int uid;
        int type;
        String text = "";
        String url = "";
        int createTime;
        boolean deleted;
        String profile = "";
        String profileV2 = "";
        int topicId;
        int circleId;
        /** The voice of a voice post. */
        long voiceId;
        boolean selfVisible;
        /** The uploaded pictures of a picture post. */
        final List<String> imgUrls = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    private static final class Comment {
        long id;
        long bbsId;
        int uid;
        int withUid;
        long withCommentId;
        String text = "";
        String textV2 = "";
        int createTime;
        boolean deleted;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    /** A topic that stands on the server; posts name it by topicId. The data file's (bbsTopics) come with the rest. */
    private static final class Topic {
        int id;
        String name = "";
        /** Its topic type (of GetBbsTopicTypeList); 0 for none. */
        int typeId;
        /** Its place among the voice picks (GetCulledTopicList): "past", "current" or "next"; empty when none. */
        String picks = "";
        String introWord = "";
    }

    private static final class Circle {
        int id;
        String name = "";
        int ownerUid;
        int ctime;
        final Set<Integer> members = new LinkedHashSet<>();
        // uid -> {day of the last sign-in (days since 1970), days signed in a row}
        final Map<Integer, int[]> signIns = new HashMap<>();
        /** The members removed (banned, OperateCircleBanUser 1; 2 lifts it); each remover's uid -> {day, removals made that day}. */
        final Set<Integer> banned = new LinkedHashSet<>();
        final Map<Integer, int[]> bansMade = new HashMap<>();
    }

    /** A notice of the posts' main page: someone commented on (3) or liked (2) a post or comment of toUid. */
    private static final class BbsMsg {
        int id;
        int type;
        int oprUid;
        int toUid;
        long bbsId;
        long commentId;
        long withCommentId;
        int time;
    }

    private final Protos protos;
    private final Pusher pusher;
    private final SecureRandom random = new SecureRandom();

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> identifyTokens = new HashMap<>();
    private final Set<Session> sessions = new LinkedHashSet<>();
    private final Map<Integer, Room> rooms = new LinkedHashMap<>();
    private final List<Message> imMessages = new ArrayList<>();
    private final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    private final Map<Long, Comment> comments = new HashMap<>();
    private final Map<Integer, Topic> topics = new LinkedHashMap<>();
    private final Map<Integer, Circle> circles = new LinkedHashMap<>();
    /** The users whose new-user circle task (join, sign in, like, comment) the app set done. */
    private final Set<Integer> circleTasksDone = new HashSet<>();
    private final List<BbsMsg> bbsMsgs = new ArrayList<>();
    private final Map<Integer, Song> songs = new LinkedHashMap<>();
    private final Map<Integer, List<Integer>> playLists = new HashMap<>();
    // visits of home pages: visited uid -> visitor uid -> {count, last time in seconds}
    private final Map<Integer, Map<Integer, int[]>> homeViews = new HashMap<>();
    // who follows whom (in the order followed), remark names, black lists, group read seqs, voices
    private final Map<Integer, Set<Integer>> follows = new LinkedHashMap<>();
    private final List<int[]> followEvents = new ArrayList<>();
    private final Map<Integer, Map<Integer, String>> remarks = new HashMap<>();
    private final Map<Integer, Set<Integer>> blackLists = new HashMap<>();
    private final Map<Integer, Map<Integer, Integer>> readSeqs = new HashMap<>();
    private final Map<Integer, List<Notice>> notices = new HashMap<>();
    private final Map<Integer, Apply> applies = new LinkedHashMap<>();
    private final Map<Long, Voice> voices = new LinkedHashMap<>();
    private final Map<Integer, Long> mainCards = new LinkedHashMap<>();
    /** Voice chains by id, as the last SubmitChainVoice of each left them. */
    private final Map<Long, MessageNano> chains = new LinkedHashMap<>();

    private int nextUid = 100001;
    private int nextRoomId = 200001;
    private int nextSongId = 1;
    private int nextGroupId = 300001;
    // post ids stay unique over the stand-ins of one run, as a server's do: the app remembers the posts it has
    // seen and deleted by id
    private static long nextPostId = 1;
    private long nextCommentId = 1;
    private int nextTopicId = 1;
    // unique over the stand-ins of one run, like the post ids
    private static int nextCircleId = 400001;
    private int nextBbsMsgId = 1;
    private int nextImSeq = 1;
    private int nextNoticeId = 1;
    private int nextApplyId = 1;
    private int nextWarRound = 1;
    private long nextVoiceId = 1;
    private long nextChainId = 1;

    BackendState(Protos protos, Pusher pusher) {
        this.protos = protos;
        this.pusher = pusher;
        for (JsonElement e : metaData.getAsJsonObject("bbsTopics").getAsJsonArray("topicList")) {
            JsonObject seeded = e.getAsJsonObject();
            Topic t = topics.get(openTopic(seeded.get("topicName").getAsString()));
            t.typeId = seeded.has("topicTypeId") ? seeded.get("topicTypeId").getAsInt() : 0;
            t.picks = seeded.has("picks") ? seeded.get("picks").getAsString() : "";
            t.introWord = seeded.has("introWord") ? seeded.get("introWord").getAsString() : "";
        }
    }

    // ---------------------------------------------------------------- for the server and tests

    synchronized void connected(Session s) {
        sessions.add(s);
    }

    synchronized void disconnected(Session s) {
        sessions.remove(s);
        leaveRoom(s);
        pushLoverOnline(s.uid, 0);
    }

    /** The code last sent to this phone (the stand-in's "SMS"), or null. */
    synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    /** Opens a room owned by nobody yet, as a room that already stands on the server; returns its id. */
    /** A topic that already stands on the server; returns its id. */
    synchronized int openTopic(String name) {
        Topic t = new Topic();
        t.id = nextTopicId++;
        t.name = name;
        topics.put(t.id, t);
        return t.id;
    }

    synchronized int openRoom(String name) {
        return newRoom(name, 0).id;
    }

    /** A room that user created (its owner), as it stands once its owner picked its topic; returns its id. */
    synchronized int openRoom(String name, int ownerUid) {
        return newRoom(name, user(ownerUid).uid).id;
    }

    /** A room that user created, in the class label the operators put it; returns its id. */
    synchronized int openRoom(String name, int ownerUid, int classLabelId) {
        Room r = newRoom(name, user(ownerUid).uid);
        r.classLabelId = classLabelId;
        return r.id;
    }

    /** A room that user created with that many seats (the operators' five-seat rooms, as MicController.isFiveMicSeatCount); returns its id. */
    synchronized int openRoom(String name, int ownerUid, int classLabelId, int seatCount) {
        Room r = rooms.get(openRoom(name, ownerUid, classLabelId));
        r.seats = new int[seatCount];
        r.seatStatus = new int[seatCount];
        return r.id;
    }

    /** An entertainment room (channel type 1) that user created; returns its id. */
    synchronized int openJoyRoom(String name, int ownerUid) {
        Room r = newRoom(name, user(ownerUid).uid);
        r.channelTypeV2 = 1;
        return r.id;
    }

    // ---------------------------------------------------------------- answering

    /**
     * Fills rsp for req (name is the request's type name without UU_ and Req, e.g. "JoinChannel"). Throws
     * Refused for a request that is refused; a request the state doesn't model is answered as it is.
     */
    synchronized void answer(Session s, String name, MessageNano req, MessageNano rsp) {
        if (isPaid(name)) {
            throw new Refused(RET_REFUSED, "unpaid: nothing can be paid on this stand-in");
        }
        fill(rsp, metaData.get(name));
        switch (name) {
            // the connection's own requests: heartbeats, the tokens of the push stream and the common
            // service, the data center's keys
            case "UserHeartbeat":
                heartbeats.computeIfAbsent(me(s).uid, k -> new ArrayList<>()).add(Protos.getBoolean(req, "isForeground"));
                break;
            case "GetPushToken":
                Protos.set(rsp, "token", tokenFor(pushTokens, me(s).uid));
                break;
            case "GetCommonServiceAccessToken":
                Protos.set(rsp, "token", tokenFor(commonServiceTokens, me(s).uid));
                break;
            case "GetUploadSign":
                // the upload goes to the stand-in's HTTPS host, at the file's name, with this sign
                String uploadSign = UUID.randomUUID().toString().replace("-", "");
                uploadSigns.put(uploadSign, "/" + Protos.getString(req, "fileName"));
                Protos.set(rsp, "host", uploadHost);
                Protos.set(rsp, "sign", uploadSign);
                break;
            case "GetDataCenterSign":
                Protos.set(rsp, "enabled", 1);
                Protos.set(rsp, "serverUrl", httpRoot);
                Protos.set(rsp, "canonicalUrl", DATA_CENTER_PATH);
                Protos.set(rsp, "accessKey", dataCenterAccessKey);
                Protos.set(rsp, "secretKey", dataCenterSecretKey);
                Protos.set(rsp, "appName", "welvevia");
                break;
            // phone codes, registration checks, logins
            case "GetPhoneVerifyCode":
            case "GetPhoneIdentifyCode":
            case "GetPhoneIdentifyCodeTmp":
                sendCode(req, rsp);
                break;
            case "CheckPhoneVerifyCode":
            case "CheckPhoneIdentifyCode":
            case "CheckUserPhoneIdentifyCode":
                String phone = Protos.getString(req, "phoneNum");
                checkCode(phone, Protos.getString(req, "identifyCode"));
                String identifyToken = UUID.randomUUID().toString();
                identifyTokens.put(identifyToken, phone);
                Protos.set(rsp, "identifyToken", identifyToken);
                break;
            case "CheckUserRegisterAndBind":
                Account known = byPhone.get(Protos.getString(req, "phoneNum"));
                Protos.set(rsp, "isAlreadyRegistered", known != null);
                Protos.set(rsp, "hasBind", known != null);
                break;
            case "PhoneLoginNativeApp":
                loggedIn(s, uncancelled(req, rsp), rsp);
                break;
            case "AccessTokenLogin":
                Account byTok = byToken.get(Protos.getString(req, "accessToken"));
                if (byTok == null) {
                    throw new Refused(RET_UNKNOWN_TOKEN, "unknown access token");
                }
                loggedIn(s, byTok, rsp);
                break;
            case "WxLogin":
            case "WxLoginNativeApp":
            case "WxLoginWithAuthorization":
            case "QqMiniLogin":
            case "QqMiniLoginWithAuthorization":
            case "AppleLogin":
            case "AppleLoginWithRegister":
            case "OneKeyLogin":
            case "OneKeyLoginGetPhone":
            case "QuickLogin":
                throw new Refused(RET_REFUSED, "only phone login is available on this stand-in");
            case "ResetPhoneUserPwd":
            case "ResetPhoneUserPwdTmp":
                resetPwd(req);
                break;
            case "BindPhone":
            case "BindUserInfo":
                // UU_BindUserInfoReq carries the phone as value and its code as checkCode (or a checked code's identifyToken)
                String bindPhone = Protos.firstString(req, "phoneNum", "value");
                if (!bindPhone.equals(identifyTokens.get(Protos.getString(req, "identifyToken")))) {
                    checkCode(bindPhone, Protos.firstString(req, "identifyCode", "checkCode"));
                }
                Account binding = me(s);
                if (byPhone.containsKey(bindPhone) && byPhone.get(bindPhone) != binding) {
                    throw new Refused(RET_PHONE_REGISTERED, "this phone belongs to another account");
                }
                byPhone.remove(binding.phone);
                binding.phone = bindPhone;
                byPhone.put(bindPhone, binding);
                String bindPwd = Protos.getString(req, "pwd");
                if (!bindPwd.isEmpty()) {
                    binding.pwd = bindPwd;
                }
                break;
            case "UntyingUserInfo":
                String untiePhone = Protos.getString(req, "value");
                if (!untiePhone.equals(identifyTokens.get(Protos.getString(req, "identifyToken")))) {
                    checkCode(untiePhone, Protos.getString(req, "checkCode"));
                }
                Account untying = me(s);
                if (!untying.phone.equals(untiePhone)) {
                    throw new Refused(RET_REFUSED, "this phone is not bound to the account");
                }
                byPhone.remove(untiePhone);
                untying.phone = "";
                break;
            case "QuitNativeApp":
                leaveRoom(s);
                s.uid = 0;
                break;

            // users and profile
            case "GetSelfUserInfo":
                fillSelf(firstChild(rsp, "userInfo", "uuUserInfo"), me(s));
                break;
            case "GetUserInfoByUid":
                fillUser(firstChild(rsp, "userInfo", "uuUserInfo"), user(Protos.firstInt(req, "userId", "uid")));
                break;
            case "GetUserInfoByIm":
                fillUser(firstChild(rsp, "userInfo", "uuUserInfo"), user(Protos.firstInt(req, "imId")));
                break;
            case "BatchGetUserInfoByUid":
            case "BatchGetUserInfoByUidV2":
                fillUsers(rsp, "userLiteInfoList", Protos.getInts(req, "uidList"));
                fillUsers(rsp, "userInfoList", Protos.getInts(req, "uidList"));
                break;
            case "ViewUserHome":
                int viewed = user(Protos.getInt(req, "targetUid")).uid;
                if (viewed != me(s).uid) {
                    int[] visit = homeViews.computeIfAbsent(viewed, k -> new LinkedHashMap<>()).remove(me(s).uid);
                    homeViews.get(viewed).put(me(s).uid, new int[] {visit == null ? 1 : visit[0] + 1, (int) (System.currentTimeMillis() / 1000)});
                }
                break;
            case "UpdateMyPersonalLabel":
                me(s).labelIds = Protos.getInts(req, "labelIdList");
                break;
            case "BatchGetUserPersonalLabel":
                int[] labelled = Protos.getInts(req, "uidList");
                Object[] labels = Protos.children(rsp, "userLabelIdList", labelled.length);
                for (int i = 0; labels != null && i < labels.length; i++) {
                    Protos.set(labels[i], "uid", labelled[i]);
                    Protos.set(labels[i], "labelIdList", user(labelled[i]).labelIds);
                }
                break;
            case "GetViewHomeMsgList":
                fillHomeViews(rsp, me(s).uid, Protos.getInt(req, "offset"), Protos.getInt(req, "limit"));
                break;
            case "BatchGetUserOnlineStatus":
                fillOnlineStatus(rsp, Protos.getInts(req, "uidList"));
                break;
            case "BatchGetUserCurrentChannel":
                fillCurrentChannels(rsp, Protos.getInts(req, "uidList"));
                break;
            // the users the asker follows who are in a room now, with that room (showStatus 21: they follow back, 22: not)
            case "GetFollowJoinRoomRecommendUser":
                List<Integer> inRooms = new ArrayList<>();
                for (int followed : following(me(s).uid)) {
                    if (whereIs(followed) > 0) {
                        inRooms.add(followed);
                    }
                }
                Object[] inRoomInfos = Protos.children(rsp, "infoList", inRooms.size());
                for (int i = 0; inRoomInfos != null && i < inRoomInfos.length; i++) {
                    Protos.set(inRoomInfos[i], "uid", inRooms.get(i));
                    Protos.set(inRoomInfos[i], "channelId", whereIs(inRooms.get(i)));
                    Protos.set(inRoomInfos[i], "showStatus", following(inRooms.get(i)).contains(me(s).uid) ? 21 : 22);
                }
                break;
            case "GetUserExpInfo":
                int[] expUids = Protos.getInts(req, "uidList");
                Object[] exps = Protos.children(rsp, "infoList", expUids.length);
                for (int i = 0; exps != null && i < exps.length; i++) {
                    Protos.set(exps[i], "uid", user(expUids[i]).uid);
                    fillExp(exps[i], user(expUids[i]), Protos.getInt(req, "type"));
                }
                break;
            // the asker's exp of the type asked and its level, as GetUserExpInfo counts them; a prestige one also
            // in the user's info
            case "LevelUp":
                int upType = Protos.getInt(req, "type");
                long upExp = exp(me(s), upType);
                Object levelUp = Protos.child(rsp, "info");
                Protos.set(levelUp, "currentExp", upExp);
                Protos.set(levelUp, "toLevel", level(upExp));
                Object upUser = Protos.child(levelUp, "userLiteInfo");
                fillUser(upUser, me(s));
                if (upType == 1) {
                    Protos.set(upUser, "prestigeExp", upExp);
                    Protos.set(upUser, "prestigeLevelV2", level(upExp));
                }
                break;
            case "SetUserInfo":
                setProfile(me(s), firstChild(req, "userInfo", "uuUserInfo"));
                fillSelf(firstChild(rsp, "userInfo", "uuUserInfo"), me(s));
                break;
            // the album: each picture verified gets its own photo id; the album a user saves (its photo ids, in
            // order) is what GetUserAlbum lists
            case "VerifyUserPhoto":
                photos.computeIfAbsent(me(s).uid, k -> new HashMap<>()).put(nextPhotoId, Protos.getString(req, "imgUrl"));
                Protos.set(rsp, "photoId", nextPhotoId++);
                break;
            case "UpdateUserAlbum":
                List<Integer> album = new ArrayList<>();
                for (int photoId : Protos.getInts(req, "photoIdList")) {
                    if (!photos.getOrDefault(me(s).uid, Map.of()).containsKey(photoId)) {
                        throw new Refused(RET_REFUSED, "no such picture of the user");
                    }
                    album.add(photoId);
                }
                albums.put(me(s).uid, album);
                break;
            case "GetUserAlbum":
                int albumOwner = user(Protos.getInt(req, "targetUid")).uid;
                List<Integer> inAlbum = albums.getOrDefault(albumOwner, List.of());
                Object[] pictures = Protos.children(rsp, "infoList", inAlbum.size());
                for (int i = 0; pictures != null && i < pictures.length; i++) {
                    Protos.set(pictures[i], "imgUrl", photos.get(albumOwner).get(inAlbum.get(i)));
                }
                break;

            // rooms, mic seats, room chat
            case "CreateNewChannel":
                Room created = newRoom(Protos.firstString(req, "channelName", "name"), me(s).uid);
                created.circleId = Protos.getInt(req, "circleId");
                // a room a user creates has no topic until its owner picks one (SetPartyTopic), which the app offers
                created.topicType = 0;
                Protos.set(rsp, "channelId", created.id);
                fillRoom(Protos.child(rsp, "channelLite"), created);
                break;
            case "JoinChannel":
                Room joining = room(Protos.getInt(req, "channelId"));
                checkFrozen(s, joining);
                checkLock(s, joining, Protos.getString(req, "passwd"));
                joinRoom(s, joining, rsp);
                break;
            case "QuitChannel":
                leaveRoom(s);
                break;
            case "ChannelFreezeUser":
                freezeUser(s, req);
                break;
            case "GetChannelInfo":
            case "GetChannelLockLite":
                Room info = room(Protos.getInt(req, "channelId"));
                fillRoom(Protos.child(rsp, "channelInfo"), info);
                fillRoom(Protos.child(rsp, "channelLite"), info);
                break;
            case "BatchGetChannelLite":
                fillRooms(rsp, roomsOf(Protos.getInts(req, "channelIdList")));
                break;
            case "GetMainPageInfoList":
                List<Room> listed = roomsOf(Protos.getInts(req, "channelIdList"));
                Object[] pages = Protos.children(rsp, "mainPageInfoList", listed.size());
                for (int i = 0; pages != null && i < pages.length; i++) {
                    fillRoom(Protos.child(pages[i], "channelLite"), listed.get(i));
                    Protos.set(pages[i], "onlineCount", listed.get(i).members.size());
                }
                break;
            case "GetRecommendChannelList":
                // the entertainment rooms' recommendations: party rooms are listed by GetRecommendPartyListV2
                List<Room> joyRooms = busiestRooms(0);
                joyRooms.removeIf(r -> r.channelTypeV2 != 1);
                int joyCount = Protos.getInt(req, "count");
                fillRooms(rsp, joyCount > 0 && joyCount < joyRooms.size() ? joyRooms.subList(0, joyCount) : joyRooms);
                if (Protos.getInt(req, "labelId") == PARTY_LABEL) {
                    fillPartyLabel(rsp, joyRooms);
                }
                break;
            case "GetFmRecommendChannelList":
            case "GetHotChannelRecommendList":
            case "GetChannelDetailList":
                fillRooms(rsp, busiestRooms(Protos.getInt(req, "count")));
                break;
            case "BatchGetChannelOnline":
                Map<Integer, Integer> onlineInfo = new HashMap<>();
                for (Room r : roomsOf(Protos.getInts(req, "channelIdList"))) {
                    onlineInfo.put(r.id, r.members.size());
                }
                Protos.set(rsp, "onlineInfo", onlineInfo);
                break;
            case "GetMatchChannel":
                // the busiest room of the template tapped in the fast-join grid
                Room match = busiestRoomOf(me(s), Protos.getInts(req, "recentChannelIdList"), Protos.getInt(req, "templateId"));
                Protos.set(rsp, "channelId", match == null ? 0 : match.id);
                break;
            case "GetMatchChannelUserCount":
                // the home's quick entrances: the users in the rooms of each template the request names, in its order
                List<Integer> entranceUsers = new ArrayList<>();
                for (int templateId : Protos.getInts(req, "typeList")) {
                    entranceUsers.add(rooms.values().stream().filter(r -> r.templateId == templateId).mapToInt(r -> r.members.size()).sum());
                }
                Protos.set(rsp, "channelUserCountList", entranceUsers);
                break;
            case "GetMatchPartyAndGameUserCount":
                // each template on offer, with the users in the rooms that use it
                List<int[]> templateUsers = new ArrayList<>();
                for (JsonElement t : metaData.getAsJsonObject("GetMiniGameTemplateMeta").getAsJsonArray("templateMetaList")) {
                    int templateId = t.getAsJsonObject().get("gameTemplateId").getAsInt();
                    templateUsers.add(new int[] {templateId,
                            rooms.values().stream().filter(r -> r.templateId == templateId).mapToInt(r -> r.members.size()).sum()});
                }
                Object[] counts = Protos.children(rsp, "templateToCountList", templateUsers.size());
                for (int i = 0; counts != null && i < counts.length; i++) {
                    Protos.set(counts[i], "templateId", templateUsers.get(i)[0]);
                    Protos.set(counts[i], "userCount", templateUsers.get(i)[1]);
                }
                break;
            case "GetGuideIntoChannelId":
                Room guide = busiestRoomOf(me(s), new int[0], -1);
                Protos.set(rsp, "channelId", guide == null ? 0 : guide.id);
                break;
            case "GetCircleChannelidList":
                List<Integer> ofCircleRooms = new ArrayList<>();
                for (Room r : rooms.values()) {
                    if (r.circleId != 0 && r.circleId == Protos.getInt(req, "circleId")) {
                        ofCircleRooms.add(r.id);
                    }
                }
                Protos.set(rsp, "channelIdList", ofCircleRooms);
                break;
            case "SetPartyTopic":
                Room topicRoom = room(Protos.getInt(req, "channelId"));
                topicRoom.topicType = Protos.getInt(req, "topicType");
                topicRoom.topicContent = Protos.getString(req, "topicContent");
                break;
            // the subjects the data file suggests for the topic type asked
            case "GetPartyTopicContent":
                List<JsonObject> subjects = new ArrayList<>();
                for (JsonElement e : metaData.getAsJsonObject("partyTopicContents").getAsJsonArray("contentList")) {
                    if (e.getAsJsonObject().get("topicType").getAsInt() == Protos.getInt(req, "topicType")) {
                        subjects.add(e.getAsJsonObject());
                    }
                }
                Object[] subjectInfos = Protos.children(rsp, "contentList", subjects.size());
                for (int i = 0; subjectInfos != null && i < subjectInfos.length; i++) {
                    fill(subjectInfos[i], subjects.get(i));
                }
                break;
            case "GetRecommendPartyListV2":
                fillParties(rsp, Protos.getInt(req, "topicType"));
                break;
            case "SearchChannel":
                fillRooms(rsp, searchRooms(Protos.firstString(req, "keyword", "searchKey", "key")));
                break;
            case "GetMyChannelidList":
                List<Room> mine = new ArrayList<>();
                for (Room r : rooms.values()) {
                    if (r.ownerUid == me(s).uid) {
                        mine.add(r);
                    }
                }
                fillRooms(rsp, mine);
                break;
            case "GetOnlineUserList":
                int asked = Protos.getInt(req, "channelId");
                fillMembers(rsp, room(asked != 0 ? asked : s.channelId));
                break;
            case "GetChannelUserInfoList":
                int askedRoom = Protos.getInt(req, "channelId");
                fillChannelUsers(rsp, room(askedRoom != 0 ? askedRoom : s.channelId), Protos.getInts(req, "uidList"));
                break;

            // locks, knocks, roles, the owner's switches, likes
            case "LockChannel":
                Room lockRoom = managedRoom(s, Protos.getInt(req, "channelId"));
                lockRoom.locked = Protos.getBoolean(req, "isLock");
                lockRoom.password = lockRoom.locked ? Protos.getString(req, "passwd") : "";
                lockRoom.admitted.clear();
                MessageNano lockInf = protos.newPush("UU_LockChannelInf");
                fillBaseInf(lockInf, lockRoom);
                Protos.set(lockInf, "isLock", lockRoom.locked);
                pushToRoom(lockRoom, "UU_LockChannelInf", lockInf);
                break;
            case "BatchGetChannelLock":
                List<Room> lockRooms = roomsOf(Protos.getInts(req, "channelIdList"));
                Object[] locks = Protos.children(rsp, "list", lockRooms.size());
                for (int i = 0; locks != null && i < locks.length; i++) {
                    Room lr = lockRooms.get(i);
                    Protos.set(locks[i], "channelId", lr.id);
                    Protos.set(locks[i], "isLock", lr.locked);
                    Protos.set(locks[i], "passwd", isManager(lr, me(s).uid) ? lr.password : "");
                }
                break;
            case "KnockChannel":
                knock(s, room(Protos.getInt(req, "channelId")), Protos.getInt(req, "followUid"));
                break;
            case "DealKnockChannel":
                dealKnock(s, myRoom(s), Protos.getInt(req, "uid"), Protos.getInt(req, "op"));
                break;
            case "SettingChannelRole":
                setRole(s, req);
                break;
            case "GetChannelRoleList":
                Room roleRoom = room(Protos.getInt(req, "channelId") != 0 ? Protos.getInt(req, "channelId") : s.channelId);
                List<Integer> roleUids = new ArrayList<>(roleRoom.roles.keySet());
                if (roleRoom.ownerUid != 0) {
                    roleUids.add(0, roleRoom.ownerUid);
                }
                Object[] roleUsers = Protos.children(rsp, "channelUserList", roleUids.size());
                for (int i = 0; roleUsers != null && i < roleUsers.length; i++) {
                    fillChannelUser(roleUsers[i], roleRoom, user(roleUids.get(i)));
                }
                break;
            case "BatchGetChannelUserRole":
                List<Room> roleRooms = roomsOf(Protos.getInts(req, "channelIdList"));
                Object[] myRoles = Protos.children(rsp, "channelUserRoleList", roleRooms.size());
                for (int i = 0; myRoles != null && i < myRoles.length; i++) {
                    Protos.set(myRoles[i], "channelId", roleRooms.get(i).id);
                    Protos.set(myRoles[i], "roleId", roleOf(roleRooms.get(i), me(s).uid));
                }
                break;
            case "SetMicSeatStatus":
                Room seatRoom = managedRoom(s, s.channelId);
                int statusSeat = Protos.getInt(req, "seat");
                if (statusSeat < 0 || statusSeat >= seatRoom.seats.length) {
                    throw new Refused(RET_REFUSED, "no such seat");
                }
                seatRoom.seatStatus[statusSeat] = Protos.getInt(req, "status");
                pushSeats(seatRoom);
                break;
            case "SetUserMicStatus":
                setUserMicStatus(s, Protos.getInt(req, "status"));
                break;
            case "UpdateChannelStatus":
                Room statusRoom = managedRoom(s, Protos.getInt(req, "channelId"));
                statusRoom.shownOnHome = Protos.getBoolean(req, "status");
                MessageNano statusInf = protos.newPush("UU_UpdateChannelStatusInf");
                fillBaseInf(statusInf, statusRoom);
                Protos.set(statusInf, "isView", statusRoom.shownOnHome);
                Protos.set(statusInf, "oprName", me(s).nickName);
                pushToRoom(statusRoom, "UU_UpdateChannelStatusInf", statusInf);
                break;
            case "UpdateChannelProperty":
                // Dart's property ids are named nowhere in the app: the stand-in takes them as the field
                // numbers of UU_ChannelInfo that they change (1 picture, 2 name, 6 notice).
                Room edited = managedRoom(s, Protos.getInt(req, "channelId"));
                int propertyId = Protos.getInt(req, "propertyId");
                String propertyInfo = Protos.getString(req, "propertyInfo");
                if (propertyId == 2) {
                    edited.name = propertyInfo;
                } else {
                    edited.properties.put(propertyId, propertyInfo);
                }
                MessageNano propertyInf = protos.newPush("UU_UpdateChannelPropertyInf");
                fillBaseInf(propertyInf, edited);
                Protos.set(propertyInf, "channelId", edited.id);
                Protos.set(propertyInf, "propertyId", propertyId);
                Protos.set(propertyInf, "propertyInfo", propertyInfo);
                fillUser(Protos.child(propertyInf, "opUser"), me(s));
                pushToRoom(edited, "UU_UpdateChannelPropertyInf", propertyInf);
                break;
            case "GetChannelStatus":
                Protos.set(rsp, "status", room(Protos.getInt(req, "channelId")).shownOnHome ? 1 : 0);
                break;
            case "SetUpMicMode":
                Room modeRoom = managedRoom(s, Protos.getInt(req, "channelId"));
                modeRoom.micMode = Protos.getInt(req, "micMode");
                MessageNano modeInf = protos.newPush("UU_SetUpMicModeNotifyInf");
                fillBaseInf(modeInf, modeRoom);
                Protos.set(modeInf, "micMode", modeRoom.micMode);
                Protos.set(modeInf, "oprName", me(s).nickName);
                pushToRoom(modeRoom, "UU_SetUpMicModeNotifyInf", modeInf);
                break;
            case "StartUpMicQueue":
                Room queueRoom = myRoom(s);
                queueRoom.queue.putIfAbsent(me(s).uid, System.currentTimeMillis());
                pushQueue(queueRoom, 1, queueRoom.queue.keySet());
                break;
            case "GetUpMicMode":
                Protos.set(rsp, "micMode", room(Protos.getInt(req, "channelId")).micMode);
                break;
            case "SetAdminCanSendImg":
                Room imgRoom = managedRoom(s, Protos.getInt(req, "channelId"));
                imgRoom.adminCanSendImg = Protos.getBoolean(req, "enable");
                break;
            case "GetAdminCanSendImg":
                Protos.set(rsp, "enable", room(Protos.getInt(req, "channelId")).adminCanSendImg);
                break;
            case "StartMicSeatCount":
            case "StopMicSeatCount":
                Room countRoom = managedRoom(s, s.channelId);
                boolean starting = name.equals("StartMicSeatCount");
                countRoom.countId = starting ? countRoom.countId + 1 : countRoom.countId;
                countRoom.countStartUid = starting ? me(s).uid : 0;
                countRoom.countStartAt = starting ? now() : 0;
                countRoom.countEndsAt = starting ? now() + MIC_SEAT_COUNT_SECONDS : 0;
                fillCount(Protos.child(rsp, "countInfo"), countRoom);
                MessageNano countInf = protos.newPush("UU_" + name + "Inf");
                fillBaseInf(countInf, countRoom);
                fillCount(Protos.child(countInf, "countInfo"), countRoom);
                // the stop's push has no countInfo: it names the count and who stopped it
                Protos.set(countInf, "countId", countRoom.countId);
                Protos.set(countInf, "stopUid", me(s).uid);
                pushToRoom(countRoom, "UU_" + name + "Inf", countInf);
                break;
            case "GetMicSeatCount":
                fillCount(Protos.child(rsp, "countInfo"), myRoom(s));
                fillCountValues(rsp, myRoom(s), Protos.getInts(req, "uidList"));
                break;
            case "UpdateMicSeatCount":
                // the room keeps the seats asked for (the listen template's five, nine when it is left): those
                // beyond the count are freed, and the seat list and its pushes have that many
                Room resized = managedRoom(s, s.channelId);
                resized.seats = Arrays.copyOf(resized.seats, Protos.getInt(req, "count"));
                resized.seatStatus = Arrays.copyOf(resized.seatStatus, resized.seats.length);
                pushSeats(resized);
                break;
            case "GetPublishSwitch":
                Protos.set(rsp, "publishSwitch", myRoom(s).publishSwitch);
                break;
            case "SetPublishSwitch":
                Room publishRoom = managedRoom(s, s.channelId);
                publishRoom.publishSwitch = Protos.getInt(req, "publishSwitch");
                MessageNano publishPush = protos.newPush("UU_SetPublishSwitchPush");
                Object publishBase = Protos.child(publishPush, "basePush");
                if (publishBase != null) {
                    Protos.set(publishBase, "channelId", publishRoom.id);
                }
                Protos.set(publishPush, "publishSwitch", publishRoom.publishSwitch);
                pushToRoom(publishRoom, "UU_SetPublishSwitchPush", publishPush);
                break;
            case "LikeChannel":
                Room likedRoom = room(Protos.getInt(req, "channelId"));
                if (Protos.getBoolean(req, "isLike")) {
                    likedRoom.likedBy.add(me(s).uid);
                } else {
                    likedRoom.likedBy.remove(me(s).uid);
                }
                break;
            case "GetUserLikeChannelList":
                int liker = Protos.getInt(req, "uid") != 0 ? Protos.getInt(req, "uid") : me(s).uid;
                List<Integer> likedIds = new ArrayList<>();
                for (Room r : rooms.values()) {
                    if (r.likedBy.contains(liker)) {
                        likedIds.add(r.id);
                    }
                }
                Protos.set(rsp, "channelIdList", likedIds);
                break;
            case "BatchGetLikeChannelInfo":
                List<Room> likedRooms = roomsOf(Protos.getInts(req, "channelIdList"));
                Object[] likedLites = Protos.children(rsp, "likeChannelLiteList", likedRooms.size());
                for (int i = 0; likedLites != null && i < likedLites.length; i++) {
                    fillRoom(Protos.child(likedLites[i], "channelLite"), likedRooms.get(i));
                    Protos.set(likedLites[i], "onlineCount", likedRooms.get(i).members.size());
                }
                break;
            case "GetAgoraToken":
                // the channel asked: a random date's voice channel, a room, or a pk opponent's room
                LoverRound dateRound = roundOf(me(s).uid);
                int voiceChannel = Protos.getInt(req, "channelId");
                if ((dateRound == null || dateRound.channelId != voiceChannel) && !rooms.containsKey(voiceChannel)) {
                    throw new Refused(RET_REFUSED, "no such channel");
                }
                Protos.set(rsp, "agoraToken", agoraToken(voiceChannel, me(s).uid));
                Protos.set(rsp, "expireIn", AGORA_TOKEN_SECONDS);
                break;
            case "SendEmotion":
                sendEmotion(s, Protos.getInt(req, "emotionId"));
                break;
            case "StartPublish":
                Room publishing = myRoom(s);
                MessageNano publishInf = protos.newPush("UU_StartPublishInf");
                fillBaseInf(publishInf, publishing);
                Object[] publishInfos = Protos.children(publishInf, "pubInfoList", 1);
                if (publishInfos != null) {
                    Protos.set(publishInfos[0], "uid", me(s).uid);
                    Protos.set(publishInfos[0], "seat", Protos.getInt(Protos.child(req, "publishInfo"), "seat"));
                    Protos.set(publishInfos[0], "platform", Protos.getInt(Protos.child(req, "publishInfo"), "platform"));
                }
                fillSeats(publishInf, "seatList", publishing);
                Protos.set(publishInf, "timestampMs", System.currentTimeMillis());
                pushToRoom(publishing, "UU_StartPublishInf", publishInf);
                break;

            // room music: songs users uploaded, each user's play list
            case "UploadMusicData":
                Object musicInfo = Protos.child(req, "musicInfo");
                Song uploading = new Song();
                uploading.id = nextSongId++;
                uploading.name = Protos.getString(musicInfo, "songName");
                uploading.author = Protos.getString(musicInfo, "author");
                uploading.url = Protos.getString(musicInfo, "url");
                uploading.uploadUid = me(s).uid;
                uploading.ctime = (int) (System.currentTimeMillis() / 1000);
                songs.put(uploading.id, uploading);
                Protos.set(rsp, "songId", uploading.id);
                break;
            case "DelUserUploadMusic":
                Song deletingSong = songs.get(Protos.getInt(req, "songId"));
                if (deletingSong == null || deletingSong.uploadUid != me(s).uid) {
                    throw new Refused(RET_REFUSED, "not your song");
                }
                songs.remove(deletingSong.id);
                break;
            case "GetUserUploadMusicList":
                List<Integer> uploaded = new ArrayList<>();
                for (Song sg : songs.values()) {
                    if (sg.uploadUid == me(s).uid) {
                        uploaded.add(sg.id);
                    }
                }
                int upFrom = Math.min(Protos.getInt(req, "offset"), uploaded.size());
                int upSize = Protos.getInt(req, "size") > 0 ? Protos.getInt(req, "size") : uploaded.size();
                int upTo = Math.min(upFrom + upSize, uploaded.size());
                Protos.set(rsp, "songIdList", new ArrayList<>(uploaded.subList(upFrom, upTo)));
                Protos.set(rsp, "nextOffset", upTo);
                break;
            case "UpdateMyPlayMusicList":
                List<Integer> playing = new ArrayList<>();
                for (int id : Protos.getInts(req, "songIdList")) {
                    if (songs.containsKey(id)) {
                        playing.add(id);
                    }
                }
                playLists.put(me(s).uid, playing);
                break;
            case "GetMyPlayMusicList":
                List<Integer> myList = new ArrayList<>();
                for (int id : playLists.getOrDefault(me(s).uid, new ArrayList<>())) {
                    if (songs.containsKey(id)) {
                        myList.add(id);
                    }
                }
                Protos.set(rsp, "songIdList", myList);
                break;
            case "SearchMusicData":
                String songKeyword = Protos.getString(req, "keyword");
                List<Integer> songsFound = new ArrayList<>();
                for (Song sg : songs.values()) {
                    if (!songKeyword.isEmpty() && (sg.name.contains(songKeyword) || sg.author.contains(songKeyword))) {
                        songsFound.add(sg.id);
                    }
                }
                Protos.set(rsp, "songIdList", songsFound);
                break;
            case "BatchGetMusicInfo":
                List<Song> songsAsked = new ArrayList<>();
                for (int id : Protos.getInts(req, "songIdList")) {
                    if (songs.containsKey(id)) {
                        songsAsked.add(songs.get(id));
                    }
                }
                Object[] songInfos = Protos.children(rsp, "infoList", songsAsked.size());
                for (int i = 0; songInfos != null && i < songInfos.length; i++) {
                    Song sg = songsAsked.get(i);
                    Protos.set(songInfos[i], "songId", sg.id);
                    Protos.set(songInfos[i], "songName", sg.name);
                    Protos.set(songInfos[i], "author", sg.author);
                    Protos.set(songInfos[i], "url", sg.url);
                    Protos.set(songInfos[i], "uploadUid", sg.uploadUid);
                    Protos.set(songInfos[i], "ctime", sg.ctime);
                }
                break;
            case "GetMicSeatList":
            case "GetChannelMicInfo":
                // the asker's room, or the one asked for (a pk's other room)
                Room seatsOf = room(Protos.getInt(req, "channelId") != 0 ? Protos.getInt(req, "channelId") : s.channelId);
                fillSeats(rsp, "seatList", seatsOf);
                fillSeats(rsp, "micSeatList", seatsOf);
                break;
            case "JoinMic":
                joinMic(s, Protos.getInt(req, "seat"), Protos.getInt(req, "targetUid"));
                break;
            case "QuitMic":
                quitMic(s, Protos.getInt(req, "seat"), Protos.getInt(req, "targetUid"));
                break;
            case "SendChatMsg":
                sendChat(s, req, rsp);
                break;

            // IM and groups
            case "SendImMsg":
                sendIm(s, req, rsp);
                break;
            case "GetImMsgList":
                int with = Protos.firstInt(req, "withUid", "targetUid", "toUid", "imId");
                List<Message> dialog = new ArrayList<>();
                for (Message m : imMessages) {
                    if ((m.fromUid == me(s).uid && m.toId == with) || (m.fromUid == with && m.toId == me(s).uid)) {
                        dialog.add(m);
                    }
                }
                fillMessages(rsp, dialog, false);
                break;
            case "CreateGroup":
                createGroup(s, req, rsp);
                break;
            case "SendGroupMsg":
                sendGroupMsg(s, req, rsp);
                break;
            case "BatchGetGroupMsg":
                fillMessages(rsp, group(s, Protos.getInt(req, "groupId")).messages, true);
                break;
            case "GetMyGroup":
                List<Integer> groupIds = new ArrayList<>();
                for (Group g : groups.values()) {
                    if (g.members.contains(me(s).uid)) {
                        groupIds.add(g.id);
                    }
                }
                Protos.set(rsp, "groupIdList", groupIds);
                fillGroups(rsp, "createdGroupList", s, true);
                fillGroups(rsp, "joinedGroupList", s, false);
                break;
            // a group's members and notices are shown to those who look at it before they join, too
            case "GetGroupMember":
                Group looked = existingGroup(Protos.getInt(req, "groupId"));
                Protos.set(rsp, "uidList", new ArrayList<>(looked.members));
                fillUsers(rsp, "memberList", toArray(looked.members));
                fillGroupMembers(rsp, looked);
                break;
            case "ExitGroup":
                group(s, Protos.getInt(req, "groupId")).members.remove(me(s).uid);
                break;
            case "SubmitChainVoice":
                MessageNano chain = (MessageNano) Protos.child(req, "chainVoice");
                if (Protos.getLong(chain, "chainId") == 0) {
                    Protos.set(chain, "chainId", nextChainId++);
                }
                chains.put(Protos.getLong(chain, "chainId"), chain);
                // the chain's message (its id) to the one who handed the part in
                fillMessage(Protos.child(rsp, "imMsg"), chainMessage(me(s).uid, 0, Protos.getLong(chain, "chainId"), "", ""), false);
                break;
            case "SubmitChainVoiceMerge":
                submitChainVoiceMerge(s, req, rsp);
                break;
            case "BatchGetChainVoice":
                List<MessageNano> askedChains = new ArrayList<>();
                for (int id : Protos.getInts(req, "chainIdList")) {
                    if (chains.containsKey((long) id)) {
                        askedChains.add(chains.get((long) id));
                    }
                }
                Protos.set(rsp, "chainDataList", askedChains);
                break;
            case "CheckImgMsgValid":
                int imgWith = Protos.getInt(req, "withUid");
                boolean sent = false;
                for (Message m : imMessages) {
                    sent |= m.seq == Protos.getInt(req, "msgSeq")
                        && ((m.fromUid == me(s).uid && m.toId == imgWith) || (m.fromUid == imgWith && m.toId == me(s).uid));
                }
                Protos.set(rsp, "valid", sent);
                break;
            case "CheckGroupImgMsgValid":
                boolean inGroup = false;
                for (Message m : group(s, Protos.getInt(req, "groupId")).messages) {
                    inGroup |= m.seq == Protos.getInt(req, "msgSeq") || m.seq == Protos.getInt(req, "seq");
                }
                Protos.set(rsp, "valid", inGroup);
                break;
            case "BatchGetGroupInfo":
                List<Group> askedGroups = new ArrayList<>();
                for (int id : Protos.getInts(req, "groupIdList")) {
                    if (groups.containsKey(id)) {
                        askedGroups.add(groups.get(id));
                    }
                }
                fillGroupInfos(rsp, "groupInfoList", askedGroups);
                break;
            case "GetUserGroupMemberInfoByUid":
                fillGroupMemberInfos(rsp, Protos.getInt(req, "uid") != 0 ? Protos.getInt(req, "uid") : me(s).uid);
                break;
            case "SetGroupHavedReadSeq":
                readSeqs.computeIfAbsent(me(s).uid, k -> new HashMap<>())
                    .put(group(s, Protos.getInt(req, "groupId")).id, Protos.getInt(req, "seq"));
                break;
            case "PubGroupNotice":
                pubGroupNotice(s, req);
                break;
            case "GetGroupNotice":
                fillGroupNotices(rsp, existingGroup(Protos.getInt(req, "groupId")), Protos.getInt(req, "offset"), Protos.getInt(req, "limit"));
                break;
            case "InviteGroupMember":
                inviteToGroup(s, req);
                break;
            case "ApplyJoinGroup":
                applyJoinGroup(s, req);
                break;
            case "GetApplyJoinGroupMsg":
                fillGroupApplies(rsp, group(s, Protos.getInt(req, "groupId")), Protos.getInt(req, "offset"), Protos.getInt(req, "limit"));
                break;
            case "DealApplyGroupMsg":
                dealGroupApply(s, Protos.getInt(req, "applyId"), Protos.getInt(req, "dealType"));
                break;

            // follows, remarks and the IM black list
            case "SetUserLikeOpr":
                setLike(s, req, rsp);
                break;
            case "GetLikeStatus":
                Map<Integer, Integer> likeStatuses = new HashMap<>();
                for (int uid : Protos.getInts(req, "uidList")) {
                    likeStatuses.put(uid, likeStatus(me(s).uid, uid));
                }
                Protos.set(rsp, "uidStatusMap", likeStatuses);
                break;
            case "BatchGetFollowStatus":
                Map<Integer, Integer> followStatuses = new HashMap<>();
                for (int uid : Protos.getInts(req, "uidList")) {
                    int status = likeStatus(me(s).uid, uid);
                    followStatuses.put(uid, status == 3 ? 2 : status == 1 ? 1 : 0);
                }
                Protos.set(rsp, "uidFollowStatusMap", followStatuses);
                break;
            case "GetFansListV2":
                int fansTarget = Protos.getBoolean(req, "isOthers") ? Protos.getInt(req, "targetUid") : me(s).uid;
                // the one-way fans: the mutual follows are the friend list (GetFriendList)
                List<Integer> oneWayFans = fansOf(fansTarget);
                oneWayFans.removeAll(friendsOf(fansTarget));
                Protos.set(rsp, "uidList", page(oneWayFans, Protos.getInt(req, "offset"), Protos.getInt(req, "limit")));
                break;
            case "GetNewFansMsgList":
                fillNewFans(rsp, me(s).uid, Protos.getInt(req, "offset"), Protos.getInt(req, "limit"));
                break;
            case "GetFriendList":
                Protos.set(rsp, "uidList", page(friendsOf(me(s).uid), Protos.getInt(req, "offset"), Protos.getInt(req, "limit")));
                break;
            case "CountLikeFansListV2":
                int counted = Protos.getBoolean(req, "isOthers") ? Protos.getInt(req, "targetUid") : me(s).uid;
                // likes and fans one-way, as the app adds the friends to each
                int friendCount = friendsOf(counted).size();
                Protos.set(rsp, "likeCount", following(counted).size() - friendCount);
                Protos.set(rsp, "fansCount", fansOf(counted).size() - friendCount);
                Protos.set(rsp, "friendCount", friendCount);
                break;
            case "SetUserRemark":
                Map<Integer, String> myRemarks = remarks.computeIfAbsent(me(s).uid, k -> new LinkedHashMap<>());
                String remark = Protos.getString(req, "remark");
                if (remark.isEmpty()) {
                    myRemarks.remove(Protos.getInt(req, "targetUid"));
                } else {
                    myRemarks.put(user(Protos.getInt(req, "targetUid")).uid, remark);
                }
                break;
            case "GetUserRemarkList":
                Protos.set(rsp, "remarkList", new HashMap<>(remarks.getOrDefault(me(s).uid, new HashMap<>())));
                break;
            case "AddToImBlackList":
                blackList(me(s).uid).add(user(Protos.getInt(req, "uid")).uid);
                break;
            case "RemoveFromImBlackList":
                blackList(me(s).uid).remove(Protos.getInt(req, "uid"));
                break;
            case "GetImBlackList":
                Protos.set(rsp, "uidList", new ArrayList<>(blackList(me(s).uid)));
                break;
            case "BatchGetImBlackList":
                List<Integer> blocked = new ArrayList<>();
                for (int uid : Protos.getInts(req, "uidList")) {
                    if (blackList(me(s).uid).contains(uid)) {
                        blocked.add(uid);
                    }
                }
                Protos.set(rsp, "uidList", blocked);
                break;

            // voice cards and matching
            case "SubmitVoice":
                submitVoice(s, req, rsp);
                break;
            case "GetRandomGuideMusic":
                fill(Protos.child(rsp, "musicInfo"), randomGuide("musicList", Protos.getInt(req, "tagId")));
                break;
            case "GetRandomGuideDialogue":
                fill(Protos.child(rsp, "dialogueInfo"), randomGuide("dialogueList", Protos.getInt(req, "tagId")));
                break;
            case "GetRandomGuidePicture":
                fill(Protos.child(rsp, "pictureInfo"), randomGuidePicture(Protos.getInt(req, "useType")));
                break;
            case "GetGuideTagMetaData":
                fill(Protos.child(rsp, "metaData"), metaData.getAsJsonObject("guides").get("tagMetaData"));
                break;
            case "SendVoiceToIm":
                sendVoiceToIm(s, req, rsp);
                break;
            case "CheckUserTone":
                checkUserTone(s, req);
                break;
            case "GetUserVoiceTagInfo":
            case "GetUserShowVoiceTag":
                fillVoiceTag(rsp, Protos.getInt(req, "uid"));
                break;
            case "BatchGetUserVoiceTag":
                // each uid's tag in the order asked (the tags name no uid), empty for a user never identified
                int[] tagged = Protos.getInts(req, "uidList");
                Object[] tags = Protos.children(rsp, "infoList", tagged.length);
                for (int i = 0; tags != null && i < tags.length; i++) {
                    JsonObject tone = voiceTags.get(tagged[i]);
                    if (tone != null) {
                        fill(tags[i], tone.get("userVoiceTagInfo"));
                    }
                }
                break;
            case "SetUserShowVoiceTag":
                voiceTagSelfVisible.put(me(s).uid, Protos.getBoolean(req, "isSelfVisible"));
                break;

            // interest cards
            case "GetRecommendInterestList":
                List<Integer> onDeck = new ArrayList<>();
                for (int uid : Protos.getInts(req, "interestList")) {
                    onDeck.add(uid);
                }
                List<Integer> interesting = new ArrayList<>();
                for (int uid : interestCards.keySet()) {
                    if (uid != me(s).uid && !onDeck.contains(uid) && !interestChoices.getOrDefault(me(s).uid, new HashMap<>()).containsKey(uid)) {
                        interesting.add(uid);
                    }
                }
                Object[] interestRcmd = Protos.children(rsp, "rcmdInterestUidList", interesting.size());
                for (int i = 0; interestRcmd != null && i < interestRcmd.length; i++) {
                    Protos.set(interestRcmd[i], "uid", interesting.get(i));
                    Protos.set(interestRcmd[i], "nextOffset", i + 1);
                }
                // none left: no more cards (1)
                Protos.set(rsp, "emptyReason", interesting.isEmpty() ? 1 : 0);
                break;
            case "BatchGetUserInterestInfo":
                List<Object[]> cardsAsked = new ArrayList<>();
                for (int uid : Protos.getInts(req, "uidList")) {
                    if (interestCards.containsKey(uid)) {
                        cardsAsked.add(new Object[] {uid, interestCards.get(uid)});
                    }
                }
                Object[] cardInfos = Protos.children(rsp, "infoList", cardsAsked.size());
                for (int i = 0; cardInfos != null && i < cardInfos.length; i++) {
                    Object[] card = (Object[]) cardsAsked.get(i)[1];
                    Protos.set(cardInfos[i], "uid", cardsAsked.get(i)[0]);
                    Protos.set(cardInfos[i], "interestId", card[0]);
                    Protos.set(cardInfos[i], "circleTypeName", card[1]);
                }
                break;
            case "LikeInterest":
            case "LikeInterestSuper":
                likeInterest(s, name, Protos.getInt(req, "targetUid"), rsp);
                break;
            case "DislikeInterest":
                interestChoices.computeIfAbsent(me(s).uid, k -> new HashMap<>()).put(user(Protos.getInt(req, "targetUid")).uid, false);
                break;

            // random dates: a user's apply waits for a receptionist, who takes it into a two-person voice round
            case "StartRandomLoverApply":
                startLoverApply(s, req, rsp);
                break;
            case "GetApplyDispatchInfoList":
                List<LoverApply> waiting = new ArrayList<>();
                for (LoverApply a : loverApplies.values()) {
                    if (a.status == LOVER_APPLY_WAITING) {
                        waiting.add(a);
                    }
                }
                Object[] dispatched = Protos.children(rsp, "applyDispatchInfoList", waiting.size());
                for (int i = 0; dispatched != null && i < dispatched.length; i++) {
                    fillLoverApply(dispatched[i], waiting.get(i));
                }
                break;
            case "AcceptRandomLoverApply":
                acceptLoverApply(s, req, rsp);
                break;
            case "QueryCurrentRandomLoverStatus":
                LoverRound current = roundOf(me(s).uid);
                if (current != null) {
                    fillRound(Protos.child(rsp, "randomLoverOrderInfo"), current);
                }
                for (LoverApply a : loverApplies.values()) {
                    if (a.fromUid == me(s).uid && a.status == LOVER_APPLY_WAITING) {
                        fillLoverApply(Protos.child(rsp, "applyDispatchInfo"), a);
                    }
                }
                break;
            case "GetRandomLoverOrderInfo":
                LoverRound dateAsked = loverRounds.get(Protos.getInt(req, "roundId"));
                if (dateAsked == null || (dateAsked.fromUid != me(s).uid && dateAsked.targetUid != me(s).uid)) {
                    throw new Refused(RET_REFUSED, "no such round of yours");
                }
                fillRound(Protos.child(rsp, "randomLoverOrderInfo"), dateAsked);
                break;
            case "GetRandomLoverOnline":
                // whether the round's other side is connected: 1 online, 0 gone
                LoverRound dateOf = loverRounds.get(Protos.getInt(req, "roundId"));
                if (dateOf == null || (dateOf.fromUid != me(s).uid && dateOf.targetUid != me(s).uid)) {
                    throw new Refused(RET_REFUSED, "no such round of yours");
                }
                Protos.set(rsp, "status", isOnline(dateOf.fromUid == me(s).uid ? dateOf.targetUid : dateOf.fromUid) ? 1 : 0);
                break;
            case "HangUpRandomLover":
                LoverRound ended = loverRounds.get(Protos.getInt(req, "roundId"));
                if (ended == null || (ended.fromUid != me(s).uid && ended.targetUid != me(s).uid)) {
                    throw new Refused(RET_REFUSED, "no such round of yours");
                }
                ended.status = ROUND_HUNG_UP;
                pushRound(ended);
                break;

            // relations between two users (relation stars)
            case "ActiveRelationStar":
                relate(me(s).uid, user(Protos.getInt(req, "targetUid")).uid, 0);
                break;
            case "GetUidRelationInfo":
                relationsOf(rsp, Protos.getInt(req, "targetUid") != 0 ? Protos.getInt(req, "targetUid") : me(s).uid);
                break;
            case "RelationStarApply":
                relationApply(s, req, rsp);
                break;
            case "CheckAuditStatus":
                List<RelationApply> audited = new ArrayList<>();
                for (int id : Protos.getInts(req, "applyIdList")) {
                    if (relationApplies.containsKey(id)) {
                        audited.add(relationApplies.get(id));
                    }
                }
                Object[] results = Protos.children(rsp, "results", audited.size());
                for (int i = 0; results != null && i < results.length; i++) {
                    Protos.set(results[i], "applyId", audited.get(i).id);
                    Protos.set(results[i], "status", audited.get(i).status);
                    Protos.set(results[i], "isValid", true);
                }
                break;
            case "RelationStarApplyAudit":
                relationAudit(s, req);
                break;
            case "SetVoiceCard":
                Voice card = voice(Protos.getLong(req, "voiceId"));
                if (card.uid != me(s).uid) {
                    throw new Refused(RET_REFUSED, "not your voice");
                }
                mainCards.put(card.uid, card.id);
                break;
            case "DelVoice":
                Voice deletedVoice = voice(Protos.getLong(req, "voiceId"));
                if (deletedVoice.uid != me(s).uid) {
                    throw new Refused(RET_REFUSED, "not your voice");
                }
                deletedVoice.deleted = true;
                if (mainCards.getOrDefault(deletedVoice.uid, 0L) == deletedVoice.id) {
                    mainCards.remove(deletedVoice.uid);
                }
                break;
            case "GetVoiceCard":
                Voice shown = mainCard(Protos.getInt(req, "targetUid") != 0 ? Protos.getInt(req, "targetUid") : me(s).uid);
                if (shown != null) {
                    Protos.set(rsp, "cardInfo", voiceInfo(shown));
                }
                break;
            case "GetVoiceIdList":
                int voiceOwner = Protos.getInt(req, "targetUid") != 0 ? Protos.getInt(req, "targetUid") : me(s).uid;
                List<Long> voiceIds = new ArrayList<>();
                for (Voice v : voices.values()) {
                    if (v.uid == voiceOwner && !v.deleted) {
                        voiceIds.add(0, v.id);
                    }
                }
                Protos.set(rsp, "voiceIdList", voiceIds);
                Protos.set(rsp, "setVoiceOnce", mainCard(voiceOwner) != null);
                break;
            case "BatchGetVoiceInfo":
                List<Object> voiceInfos = new ArrayList<>();
                Object idList = Protos.get(req, "voiceIdList");
                for (long id : idList instanceof long[] ? (long[]) idList : new long[0]) {
                    if (voices.containsKey(id)) {
                        voiceInfos.add(voiceInfo(voices.get(id)));
                    }
                }
                Protos.set(rsp, "vocieInfoList", voiceInfos);
                Protos.set(rsp, "voiceList", voiceInfos);
                break;
            case "GetRecommendVoiceCardIdList":
                List<Long> cardIds = new ArrayList<>();
                for (int uid : cardHolders(me(s).uid)) {
                    Voice shownCard = voices.get(mainCards.get(uid));
                    if (!shownCard.likes.contains(me(s).uid) && !shownCard.dislikes.contains(me(s).uid)) {
                        cardIds.add(shownCard.id);
                    }
                }
                Protos.set(rsp, "voiceIdList", cardIds);
                // each card as a voice-card recommendation (rcmdType 0); none left: no more cards (1)
                Object[] reasons = Protos.children(rsp, "cardRecommendReason", cardIds.size());
                for (int i = 0; reasons != null && i < reasons.length; i++) {
                    Protos.set(reasons[i], "rcmdType", 0);
                    Protos.set(reasons[i], "rcmdId", cardIds.get(i));
                }
                Protos.set(rsp, "emptyReason", cardIds.isEmpty() ? 1 : 0);
                break;
            case "LikeVoice":
                Voice liked = voice(Protos.getLong(req, "voiceId"));
                liked.likes.add(me(s).uid);
                Protos.set(rsp, "bothLike", likedAnyOf(liked.uid, me(s).uid));
                break;
            case "DislikeVoice":
                voice(Protos.getLong(req, "voiceId")).dislikes.add(me(s).uid);
                break;
            case "GetVoiceLikeMsgList":
                fillVoiceLikes(rsp, me(s).uid, Protos.getInt(req, "msgType"), Protos.getInt(req, "offset"), Protos.getInt(req, "limit"));
                break;
            case "FindFriendFirstPage":
                List<Integer> online = new ArrayList<>();
                List<Integer> offline = new ArrayList<>();
                // findFriendType: the sex asked for (1 male, 2 female), 0 for either; one who gave none is found either way
                int askedSex = Protos.getInt(req, "findFriendType");
                for (int uid : cardHolders(me(s).uid)) {
                    if (askedSex == 0 || user(uid).sex == 0 || user(uid).sex == askedSex) {
                        (isOnline(uid) ? online : offline).add(uid);
                    }
                }
                Protos.set(rsp, "onlineOrInroomRecommendUserList", online);
                Protos.set(rsp, "offlineRecommendUserList", offline);
                break;
            case "GetOneClickRecommendUser":
                List<Integer> holders = cardHolders(me(s).uid);
                holders.sort((a, b) -> Boolean.compare(isOnline(b), isOnline(a)));
                int index = Protos.getInt(req, "index");
                Protos.set(rsp, "uid", index >= 0 && index < holders.size() ? holders.get(index) : 0);
                break;
            case "GetOnlineUserCount":
                Set<Integer> onlineUids = new LinkedHashSet<>();
                for (Session other : sessions) {
                    if (other.uid != 0) {
                        onlineUids.add(other.uid);
                    }
                }
                Protos.set(rsp, "count", onlineUids.size());
                break;

            // posts and comments
            case "SubmitBbsInfo":
                submitPost(s, req, rsp);
                break;
            case "GetBbsIdList":
                int ofUid = Protos.getInt(req, "uid");
                List<Post> ofUser = new ArrayList<>();
                for (Post p : visiblePosts(s)) {
                    if (ofUid == 0 || p.uid == ofUid) {
                        ofUser.add(p);
                    }
                }
                pageOfPosts(rsp, ofUser, req);
                break;
            case "GetNearbyBbsIdList":
                pageOfPosts(rsp, visiblePosts(s), req);
                break;
            case "GetLikeUserBbsIdList":
                List<Post> followed = new ArrayList<>();
                for (Post p : visiblePosts(s)) {
                    if (following(me(s).uid).contains(p.uid)) {
                        followed.add(p);
                    }
                }
                pageOfPosts(rsp, followed, req);
                break;
            case "GetRecommendBbsIdList":
                Object filtered = Protos.get(req, "filterBbsIdList");
                Set<Long> seen = new LinkedHashSet<>();
                if (filtered instanceof long[]) {
                    for (long id : (long[]) filtered) {
                        seen.add(id);
                    }
                }
                int recTopic = Protos.getInt(req, "topicId");
                long recCircle = Protos.getLong(req, "circleId");
                List<Post> recommended = new ArrayList<>();
                for (Post p : visiblePosts(s)) {
                    if (!seen.contains(p.id) && (recTopic == 0 || p.topicId == recTopic) && (recCircle == 0 || p.circleId == recCircle)) {
                        recommended.add(p);
                    }
                }
                recommendIds(rsp, recommended);
                Protos.set(rsp, "nextRound", Protos.getInt(req, "round") + 1);
                break;
            case "SetBbsSelfVisible":
                Post selfShown = post(Protos.getLong(req, "bbsId"));
                if (selfShown.uid != me(s).uid) {
                    throw new Refused(RET_REFUSED, "not your post");
                }
                selfShown.selfVisible = Protos.getBoolean(req, "selfVisible");
                break;
            case "GetBbsMainPageMsgList":
                bbsMsgList(s, req, rsp);
                break;

            // topics and circles
            case "GetBbsTopicList":
            case "GetBbsTopicListByType":
            case "BatchGetBbsTopicInfo":
                int[] topicIds = Protos.getInts(req, "topicIdList");
                // type 1: the hot topics, most posts first; 2: the topics of topicTypeId
                int topicListType = Protos.getInt(req, "type");
                List<Topic> listedTopics = new ArrayList<>();
                for (Topic t : topics.values()) {
                    if (name.startsWith("Batch") ? contains(topicIds, t.id) : topicListType != 2 || t.typeId == Protos.getInt(req, "topicTypeId")) {
                        listedTopics.add(t);
                    }
                }
                if (topicListType == 1) {
                    listedTopics.sort((a, b) -> postsOfTopic(s, b.id).size() - postsOfTopic(s, a.id).size());
                }
                if (!name.startsWith("Batch")) {
                    int topicOffset = Protos.getInt(req, "offset");
                    listedTopics = page(listedTopics, topicOffset, Protos.getInt(req, "limit"));
                    Protos.set(rsp, "nextOffset", topicOffset + listedTopics.size());
                }
                Object[] topicInfos = Protos.children(rsp, "bbsTopicList", listedTopics.size());
                for (int i = 0; topicInfos != null && i < topicInfos.length; i++) {
                    Protos.set(topicInfos[i], "topicId", listedTopics.get(i).id);
                    Protos.set(topicInfos[i], "topicName", listedTopics.get(i).name);
                    Protos.set(topicInfos[i], "popularity", postsOfTopic(s, listedTopics.get(i).id).size());
                }
                break;
            // the voice picks: the data file's topics by their place (picks), with the voice posts made in them
            case "GetCulledTopicList":
                List<Topic> pastPicks = new ArrayList<>();
                for (Topic t : topics.values()) {
                    if (t.picks.equals("current") || t.picks.equals("next")) {
                        culledTopic(Protos.child(rsp, t.picks.equals("current") ? "curTopic" : "nextTopic"), t);
                    } else if (t.picks.equals("past")) {
                        pastPicks.add(0, t);
                    }
                }
                Object[] pastInfos = Protos.children(rsp, "historyList", pastPicks.size());
                for (int i = 0; pastInfos != null && i < pastInfos.length; i++) {
                    culledTopic(pastInfos[i], pastPicks.get(i));
                }
                break;
            case "BatchGetCulledTopic":
                List<Topic> askedPicks = new ArrayList<>();
                for (int id : Protos.getInts(req, "topicIdList")) {
                    if (topics.containsKey(id)) {
                        askedPicks.add(topics.get(id));
                    }
                }
                Object[] askedInfos = Protos.children(rsp, "topicInfoList", askedPicks.size());
                for (int i = 0; askedInfos != null && i < askedInfos.length; i++) {
                    culledTopic(askedInfos[i], askedPicks.get(i));
                }
                break;
            case "GetCulledTopicVoiceList":
                int pickedTopic = Protos.getInt(req, "topicId");
                List<Post> voicePosts = new ArrayList<>();
                for (Post p : postsOfTopic(s, pickedTopic)) {
                    if (p.voiceId != 0) {
                        voicePosts.add(p);
                    }
                }
                // ranked by their likes
                voicePosts.sort((a, b) -> b.likes.size() - a.likes.size());
                Object[] pickedVoices = Protos.children(rsp, "voiceList", voicePosts.size());
                for (int i = 0; pickedVoices != null && i < pickedVoices.length; i++) {
                    Post p = voicePosts.get(i);
                    Protos.set(pickedVoices[i], "voiceId", p.voiceId);
                    Protos.set(pickedVoices[i], "topicId", pickedTopic);
                    Protos.set(pickedVoices[i], "topicName", topics.containsKey(pickedTopic) ? topics.get(pickedTopic).name : "");
                    Protos.set(pickedVoices[i], "ranking", i + 1);
                    Protos.set(pickedVoices[i], "thumbNum", p.likes.size());
                    Protos.set(pickedVoices[i], "hasThumbUp", p.likes.contains(me(s).uid));
                    Protos.set(pickedVoices[i], "voiceType", voices.containsKey(p.voiceId) ? Protos.getInt(voices.get(p.voiceId).info, "voiceType") : 0);
                }
                break;
            case "GetBbsIdListByTopic":
                List<Post> ofTopic = postsOfTopic(s, Protos.getInt(req, "topicId"));
                pageOfPosts(rsp, ofTopic, req);
                Protos.set(rsp, "totalNum", ofTopic.size());
                break;
            case "CreateCircle":
                String circleName = Protos.getString(req, "name");
                if (circleName.trim().isEmpty()) {
                    throw new Refused(RET_REFUSED, "a circle needs a name");
                }
                Circle made = new Circle();
                made.id = nextCircleId++;
                made.name = circleName;
                made.ownerUid = me(s).uid;
                made.ctime = (int) (System.currentTimeMillis() / 1000);
                made.members.add(made.ownerUid);
                circles.put(made.id, made);
                Protos.set(rsp, "circleId", made.id);
                break;
            case "BatchGetCircleInfo":
                List<Circle> askedCircles = new ArrayList<>();
                for (int id : Protos.getInts(req, "circleIdList")) {
                    if (circles.containsKey(id)) {
                        askedCircles.add(circles.get(id));
                    }
                }
                fillCircles(rsp, "infoList", askedCircles, s);
                break;
            case "GetMyJoinedCircle":
                int joiner = Protos.getInt(req, "uid") != 0 ? Protos.getInt(req, "uid") : me(s).uid;
                List<Circle> joined = new ArrayList<>();
                for (Circle c : circles.values()) {
                    if (c.members.contains(joiner)) {
                        joined.add(c);
                    }
                }
                fillCircles(rsp, "circleList", joined, s);
                break;
            case "JoinCircle":
                circle(Protos.getLong(req, "circleId")).members.add(me(s).uid);
                break;
            case "SignInCircle":
                Protos.set(rsp, "continuedSignInDays", signIn(circle(Protos.getInt(req, "circleId")), me(s).uid));
                break;
            case "GetNewUserCircleTask":
                Protos.set(rsp, "isCompleteTask", circleTasksDone.contains(me(s).uid));
                break;
            case "SetNewUserCircleTask":
                circleTasksDone.add(me(s).uid);
                break;
            case "GetCircleBanRestCount":
                Protos.set(rsp, "tRestCount", banRestCount(circle(Protos.getInt(req, "circleId")), me(s).uid));
                break;
            case "OperateCircleBanUser":
                Circle banIn = circle(Protos.getInt(req, "circleId"));
                int banUid = user(Protos.getInt(req, "uid")).uid;
                if (Protos.getInt(req, "opType") == 2) {
                    banIn.banned.remove(banUid);
                    break;
                }
                int bansLeft = banRestCount(banIn, me(s).uid);
                if (bansLeft <= 0) {
                    throw new Refused(RET_REFUSED, "no removals left today");
                }
                if (banIn.banned.add(banUid)) {
                    int dailyBans = metaData.getAsJsonObject("circleBan").get("dailyCount").getAsInt();
                    banIn.bansMade.put(me(s).uid, new int[] {(int) (System.currentTimeMillis() / 86_400_000L), dailyBans - bansLeft + 1});
                }
                break;
            case "IsCircleBanUser":
                Protos.set(rsp, "isCircleBan", circle(Protos.getInt(req, "circleId")).banned.contains(Protos.getInt(req, "uid")));
                break;
            case "GetBbsInfoByCircleId":
                long ofCircle = Protos.getLong(req, "circleId");
                List<Post> inCircle = new ArrayList<>();
                for (Post p : visiblePosts(s)) {
                    if (p.circleId == ofCircle) {
                        inCircle.add(p);
                    }
                }
                int circleOffset = Protos.getInt(req, "offset");
                int circleLimit = Protos.getInt(req, "limit") > 0 ? Protos.getInt(req, "limit") : 20;
                int circleEnd = Math.min(inCircle.size(), circleOffset + circleLimit);
                recommendIds(rsp, inCircle.subList(Math.min(circleOffset, circleEnd), circleEnd));
                Protos.set(rsp, "offset", circleEnd);
                Protos.set(rsp, "isEnd", circleEnd >= inCircle.size());
                break;
            case "BatchGetBbsInfo":
                fillPosts(rsp, s, Protos.get(req, "bbsIdList"));
                break;
            case "DelBbsInfo":
                Post deleting = post(Protos.getLong(req, "bbsId"));
                long delCommentId = Protos.getLong(req, "commentId");
                if (delCommentId != 0) {
                    // a comment goes by its writer or the post's owner
                    Comment gone = comments.get(delCommentId);
                    if (gone == null || gone.bbsId != deleting.id || gone.deleted) {
                        throw new Refused(RET_REFUSED, "no such comment " + delCommentId);
                    }
                    if (gone.uid != me(s).uid && deleting.uid != me(s).uid) {
                        throw new Refused(RET_REFUSED, "not your comment");
                    }
                    gone.deleted = true;
                    break;
                }
                if (deleting.uid != me(s).uid) {
                    throw new Refused(RET_REFUSED, "not your post");
                }
                deleting.deleted = true;
                break;
            case "LikeBbsInfo":
                Post liking = post(Protos.getLong(req, "bbsId"));
                long likedCommentId = Protos.getLong(req, "commentId");
                Set<Integer> likers = likedCommentId != 0 ? liveComment(liking, likedCommentId).likes : liking.likes;
                if (!Protos.has(req, "isLike") || Protos.getBoolean(req, "isLike")) {
                    if (likers.add(me(s).uid)) {
                        bbsMsg(2, me(s).uid, likedCommentId != 0 ? comments.get(likedCommentId).uid : liking.uid, liking.id, likedCommentId, 0);
                    }
                } else {
                    likers.remove(me(s).uid);
                }
                break;
            case "UnlikeBbs":
                post(Protos.getLong(req, "bbsId")).likes.remove(me(s).uid);
                break;
            case "CommentOnBbsInfo":
                comment(s, req, rsp);
                break;
            case "GetBbsCommentList":
            case "GetBbsReplyCommentList":
                long repliedTo = Protos.getLong(req, "commentId");
                List<Comment> listedComments = new ArrayList<>();
                for (Comment c : post(Protos.getLong(req, "bbsId")).comments) {
                    if (!c.deleted && c.withCommentId == repliedTo) {
                        listedComments.add(c);
                    }
                }
                fillComments(rsp, listedComments, s.uid);
                Protos.set(rsp, "isAllEnd", true);
                Protos.set(rsp, "nextOffset", listedComments.size());
                break;
            case "BatchGetBbsCommentInfo":
                List<Comment> askedComments = new ArrayList<>();
                Object commentIds = Protos.get(req, "commentIdList");
                for (long id : commentIds instanceof long[] ? (long[]) commentIds : new long[0]) {
                    if (comments.containsKey(id)) {
                        askedComments.add(comments.get(id));
                    }
                }
                fillComments(rsp, askedComments, s.uid);
                break;

            // balances and items
            case "GetEventGcAppstoreProductInfo":
                // the recharge products of the event asked for (the data file's eventProducts; none for another)
                for (JsonElement products : metaData.getAsJsonObject("eventProducts").getAsJsonArray("eventList")) {
                    if (products.getAsJsonObject().get("eventId").getAsInt() == Protos.getInt(req, "eventId")) {
                        fill(rsp, products);
                    }
                }
                break;
            case "GetBalance":
            case "HttpGetBalance":
                Protos.set(rsp, "balance", balanceOf(s, req).balances.getOrDefault(Protos.getInt(req, "currencyId"), 0));
                break;
            case "GetCurrencyInfo":
                Account holder = me(s);
                List<Integer> currencies = new ArrayList<>(holder.balances.keySet());
                Object[] infos = Protos.children(rsp, "infoList", currencies.size());
                for (int i = 0; infos != null && i < infos.length; i++) {
                    Protos.set(infos[i], "currencyId", currencies.get(i));
                    Protos.set(infos[i], "balance", holder.balances.get(currencies.get(i)));
                }
                break;
            case "GetUserItem":
                fillItems(rsp, Protos.getInt(req, "uid") != 0 ? user(Protos.getInt(req, "uid")) : me(s), Protos.getInts(req, "itemTypeList"));
                break;
            case "GetMyBagItemList":
                fillBag(rsp, me(s));
                break;
            case "BatchGetChannelTemplate":
                fillTemplateGifts(rsp, Protos.getInts(req, "templateIdList").length);
                break;

            // gifts: paid from the bag or the balance, pushed to the room, counted as donations
            case "GetGiftMetaData":
                fillGiftMetaData(rsp);
                break;
            case "BatchGetGiftInfo":
                fillGiftInfos(rsp, "giftMetaInfoList", Protos.getInts(req, "giftIdList"));
                break;
            case "SendGift":
            case "SendLuckyGift":
            case "MultipleSendGift":
            case "MultipleSendLuckyGift":
                sendGift(s, name, req, rsp);
                break;
            case "StartTeamWar":
                startTeamWar(s, rsp);
                break;
            case "GetTeamWarInfo":
                fillTeamWar(Protos.child(rsp, "info"), myRoom(s));
                break;
            case "GetHelpGroup":
                fillHelpGroup(rsp, room(Protos.getInt(req, "channelId")), Protos.getInt(req, "teamId"), Protos.getInt(req, "offset"));
                break;
            case "GetChannelUserDonation":
                fillDonations(rsp, room(Protos.getInt(req, "channelId")), Protos.getInts(req, "uidList"));
                break;
            case "GetGiftWallData":
                Object wallParam = Protos.child(req, "giftWallParam");
                fillGiftWall(rsp, user(wallParam != null && Protos.getInt(wallParam, "uid") != 0 ? Protos.getInt(wallParam, "uid") : me(s).uid));
                break;
            case "InviteUserToChannel":
                inviteToRoom(s, req, rsp);
                break;
            case "ApplyAnchorGuard":
                applyGuard(s, req);
                break;
            case "GetAnchorGuardInfoList":
                fillGuards(rsp, Protos.getInts(req, "targetUidList"));
                break;
            // noble levels: the level reached (or kept) since the animation last played, once
            case "GetNobleLevelUpPlay":
                Account noble = me(s);
                if (noble.nobleLevel != noble.noblePlayedLevel) {
                    Protos.set(rsp, "oldLevel", noble.noblePlayedLevel);
                    Protos.set(rsp, "newLevel", noble.nobleLevel);
                    Protos.set(rsp, "time", noble.nobleTime);
                }
                break;
            case "SetNobleLevelUpPlayed":
                me(s).noblePlayedLevel = Protos.getInt(req, "newLevel");
                break;
            // sweet dates: an apply to users, their answer, the date it starts in the applicant's room
            case "StartSweetDateApply":
                startSweetApply(s, req);
                break;
            case "DoingSweetDateApply":
                answerSweetApply(s, req);
                break;
            case "GetUserCurrentScene":
                Protos.set(rsp, "currentSceneList", sweetDateOf(me(s).uid) != null ? List.of(SCENE_SWEET_DATE) : List.of());
                break;
            case "GetDoingSweetDate":
                SweetDate doing = sweetDateOf(me(s).uid);
                if (doing != null) {
                    fillSweetDate(Protos.child(rsp, "sweetDateInfo"), doing);
                }
                break;
            // convenes: a user calls fans or friends to its room, at most once in CONVENE_SECONDS
            case "BatchConveneUser":
                List<Integer> called = new ArrayList<>();
                for (int uid : Protos.getInts(req, "uidList")) {
                    called.add(user(uid).uid);
                }
                Protos.set(rsp, "withUidList", convene(s, called, Protos.getString(req, "sloganContent")));
                break;
            case "AllConveneUser":
                int caller = me(s).uid;
                List<Integer> everyone = Protos.getInt(req, "conveneType") == CONVENE_FRIENDS ? friendsOf(caller) : fansOf(caller);
                everyone.removeAll(convenedBy(caller));
                convene(s, everyone, Protos.getString(req, "sloganContent"));
                break;
            case "BatchGetConveneStatus":
                List<Integer> convened = new ArrayList<>(convenedBy(me(s).uid));
                List<Integer> statusOf = new ArrayList<>();
                for (int uid : Protos.getInts(req, "withUidList")) {
                    statusOf.add(uid);
                }
                convened.retainAll(statusOf);
                Protos.set(rsp, "withUidList", convened);
                break;
            case "GetLastConveneTime":
                Protos.set(rsp, "lastConveneTime", lastConvene.getOrDefault(me(s).uid, 0));
                break;
            case "UnConveneUserCount":
                int counting = me(s).uid;
                List<Integer> left = Protos.getInt(req, "conveneType") == CONVENE_FRIENDS ? friendsOf(counting) : fansOf(counting);
                left.removeAll(convenedBy(counting));
                Protos.set(rsp, "count", left.size());
                Protos.set(rsp, "uidList", left.subList(0, Math.min(3, left.size())));
                break;
            case "GetFreeBagItem":
                me(s).items.putIfAbsent(Protos.getInt(req, "itemId"), new int[] {0, 0, (int) (System.currentTimeMillis() / 1000)});
                break;
            case "UpdateUserItemStatus":
                useItem(me(s), Protos.getInt(req, "itemId"), Protos.getInt(req, "itemStatus"), rsp);
                break;
            // mini games: the games of the data file's templates, their packages on this host, each player's id
            case "GetMiniGameInfo":
                fillMiniGame(Protos.child(rsp, "gameInfo"), Protos.getInt(req, "miniGameId"));
                break;
            case "GetMiniGameLoginCode":
            case "GetMiniGameLoginCodeV2":
                int miniGameId = Protos.getInt(req, "miniGameId");
                miniGameTemplate(miniGameId); // a game that no template has is refused
                Protos.set(rsp, "openid", gameOpenIds.computeIfAbsent(me(s).uid + ":" + miniGameId,
                        k -> UUID.randomUUID().toString().replace("-", "")));
                Protos.set(rsp, "code", UUID.randomUUID().toString().replace("-", ""));
                break;
            case "GetAvailableMiniGameTemplate":
                List<Integer> gameTemplates = new ArrayList<>();
                List<Integer> baseTemplates = new ArrayList<>();
                for (JsonElement t : metaData.getAsJsonObject("GetMiniGameTemplateMeta").getAsJsonArray("templateMetaList")) {
                    // a template of no game type is a base one (a room's seat layout), listed apart from the games
                    (t.getAsJsonObject().get("gameType").getAsInt() == 0 ? baseTemplates : gameTemplates)
                            .add(t.getAsJsonObject().get("gameTemplateId").getAsInt());
                }
                Protos.set(rsp, "gameTemplateIdList", gameTemplates);
                Protos.set(rsp, "baseTemplateIdList", baseTemplates);
                break;
            // the room's template and its nine-grid game
            case "ChooseGameTemplate":
                chooseTemplate(s, Protos.getInt(req, "gameTemplateId"));
                break;
            case "GridsGetGame":
                fillGridsGame(Protos.child(rsp, "game"), myRoom(s));
                break;
            case "GameSignUpStart":
                startSignUp(s);
                break;
            case "GameSignUp":
                signUp(s, rsp);
                break;
            case "GameSignUpQuit":
                quitSignUp(s, rsp);
                break;
            case "GameSignUpStop":
                stopSignUp(s);
                break;
            // skill cards: an anchor's face and skills, and a skill a user in the room uses on the anchor
            case "SubmitSkillCard":
                me(s).skillFace = Protos.getString(req, "faceUrl");
                break;
            case "SetSkillSortWeight":
                Account anchor = me(s);
                anchor.skills.clear();
                for (Object w : (Object[]) Protos.get(req, "skillList")) {
                    anchor.skills.add(new int[] {Protos.getInt(w, "skillId"), Protos.getInt(w, "weight")});
                }
                break;
            case "GetMySkillCard":
                fillSkillCard(Protos.child(rsp, "skillCard"), me(s));
                break;
            case "BatchGetSkillCard":
                List<Account> withCards = new ArrayList<>();
                for (int uid : Protos.getInts(req, "uidList")) {
                    if (!user(uid).skills.isEmpty()) {
                        withCards.add(user(uid));
                    }
                }
                Object[] cards = Protos.children(rsp, "skillCardList", withCards.size());
                for (int i = 0; i < withCards.size(); i++) {
                    fillSkillCard(cards[i], withCards.get(i));
                }
                break;
            case "UseAnchorSkillCard":
                useSkill(s, req);
                break;
            // room VIP cards: the owner gives them to users of the room, as many of each level as the
            // metadata's channelVipConfigList allows (totalNum); a user holds them in a card bag
            case "GetChannelVipSettingPage":
                Room vipRoom = room(Protos.getInt(req, "channelId"));
                int vipTarget = Protos.getInt(req, "targetUid");
                fillVipUser(rsp, "vipUser", vipRoom, vipTarget);
                List<JsonObject> levels = vipLevels();
                Object[] vipData = Protos.children(rsp, "vipDataList", levels.size());
                for (int i = 0; i < levels.size(); i++) {
                    Protos.set(vipData[i], "vipId", levels.get(i).get("vipId").getAsInt());
                    Protos.set(vipData[i], "leftNum", vipsLeft(vipRoom, levels.get(i), vipTarget));
                }
                break;
            case "SetUserChannelVip":
                setVip(s, req, rsp);
                break;
            case "GetChannelVipBagBase":
                // the cards the user holds that still run (hasNum) of what the bag holds (totalNum, the data
                // file's), and the user's card of the asker's room
                int bagOwner = Protos.getInt(req, "targetUid");
                int cardsHeld = 0;
                for (Room r : rooms.values()) {
                    if (r.vips.containsKey(bagOwner) && r.vips.get(bagOwner)[1] > System.currentTimeMillis() / 1000) {
                        cardsHeld++;
                    }
                }
                Protos.set(rsp, "hasNum", cardsHeld);
                if (rooms.containsKey(s.channelId)) {
                    fillVipUser(rsp, "vipInfo", rooms.get(s.channelId), bagOwner);
                }
                break;
            // events: the room shows the ranks of the events the data file names; an event's task ranks
            // its users by what they gave in the rooms from the task's begin to its end
            case "GetRankByTaskid":
                Map<Integer, Long> given = new HashMap<>();
                JsonObject rankedTask = eventTask(Protos.getInt(req, "taskId"));
                for (GiftRecord g : giftRecords) {
                    if (rankedTask != null && g.time >= rankedTask.get("beginTime").getAsLong()
                            && g.time <= rankedTask.get("endTime").getAsLong()) {
                        given.merge(g.fromUid, g.value, Long::sum);
                    }
                }
                List<Map.Entry<Integer, Long>> ranked = new ArrayList<>(given.entrySet());
                ranked.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
                ranked = ranked.subList(0, Math.min(ranked.size(), Protos.getInt(req, "limit")));
                Object[] ranks = Protos.children(rsp, "rankInfoList", ranked.size());
                for (int i = 0; i < ranked.size(); i++) {
                    Protos.set(ranks[i], "id", ranked.get(i).getKey());
                    Protos.set(ranks[i], "score", ranked.get(i).getValue());
                }
                break;
            case "GetLoveDateStatus":
                Protos.set(rsp, "status", myRoom(s).loveStatus);
                break;
            case "LoveDateSetStatus":
                setLoveStatus(s, Protos.getInt(req, "status"));
                break;
            // the mic queue: who queues for a seat, with when; a user leaves it, a manager takes users out
            case "GetUpMicQueue":
                Room queueOf = room(Protos.getInt(req, "channelId") != 0 ? Protos.getInt(req, "channelId") : s.channelId);
                Protos.set(rsp, "maxQueueNum", SEATS);
                fillQueue(rsp, queueOf, queueOf.queue.keySet());
                break;
            case "RemoveUpMicQueue":
                leaveQueue(s, Protos.getInt(req, "targetUid"));
                break;
            // pia dramas: the data file's scripts in each room, the one its managers chose, those its owner deleted
            case "GetDramaListOnline":
                Room dramaRoom = room(Protos.getInt(req, "channelId"));
                List<JsonObject> onlineDramas = dramasOf(dramaRoom);
                int dramaFrom = Math.min(Protos.getInt(req, "offset"), onlineDramas.size());
                int dramaTo = Protos.getInt(req, "limit") > 0 ? Math.min(onlineDramas.size(), dramaFrom + Protos.getInt(req, "limit")) : onlineDramas.size();
                fillDramas(rsp, dramaRoom.id, onlineDramas.subList(dramaFrom, dramaTo));
                Protos.set(rsp, "nextOffset", dramaTo);
                break;
            case "BatchGetDramaInfos":
                List<JsonObject> askedDramas = new ArrayList<>();
                for (int id : Protos.getInts(req, "dramaIdList")) {
                    if (drama(id) != null) {
                        askedDramas.add(drama(id));
                    }
                }
                fillDramas(rsp, s.channelId, askedDramas);
                break;
            case "GetDramaInUse":
                int inUseRoom = room(Protos.getInt(req, "channelId")).id;
                JsonObject inUse = drama(dramasInUse.getOrDefault(inUseRoom, 0));
                fillDramas(rsp, inUseRoom, inUse == null ? List.of() : List.of(inUse));
                break;
            case "ChooseDrama":
                chooseDrama(s, room(Protos.getInt(req, "channelId")), Protos.getInt(req, "dramaId"));
                break;
            case "DelDrama":
                deleteDrama(s, room(Protos.getInt(req, "channelId")), Protos.getInt(req, "dramaId"));
                break;
            // dress-ups given for magic fragments: the receiver's chat gets the give, which it takes within a day
            case "MagicFragmentsExchangeGive":
                giveDress(s, req, rsp);
                break;
            case "QueryMagicFragmentsExchangeGive":
                fillDressGive(rsp, dressGive(s, Protos.getInt(req, "giveId")));
                break;
            case "MagicFragmentsExchangeReceive":
                Protos.set(rsp, "status", receiveDress(s, dressGive(s, Protos.getInt(req, "giveId"))));
                break;
            // games, ranks, programmes, guilds, H5 links: what the data file seeds and the gifts given
            case "GridsStartGame":
                startGridsGame(s);
                break;
            case "GridsRollDice":
                rollDice(s);
                break;
            case "GetExploreUniverseStatus":
                fillUniverseStatus(s, rsp);
                break;
            case "GetBetPoolInfo":
                fillBetPool(rsp);
                break;
            case "GetUserShipTicketCount":
                // the tickets bought with coins (BuySpaceShipGift), less those supplied
                Protos.set(rsp, "count", me(s).balances.getOrDefault(universe().get("ticketCurrencyId").getAsInt(), 0));
                break;
            case "BuySpaceShipGift":
                Protos.set(rsp, "shipTicketCount", buyShipTickets(s, Protos.getInt(req, "buyCount")));
                break;
            case "StartExploreUniverseSupply":
                supplyUniverse(s, req);
                break;
            case "GetExploreUniverseLogs":
                fillUniverseLogs(rsp, Protos.getInt(req, "limit"));
                break;
            case "GetMyExploreUniverseLogs":
                fillMyUniverseLogs(rsp, me(s).uid, Protos.getInt(req, "offset"), Protos.getInt(req, "limit"));
                break;
            case "GetChannelDragonInfo":
                fillDragon(s, rsp);
                break;
            case "AttackDragon":
                attackDragon(s, req, rsp);
                break;
            case "GetDailyKillDragonEnergy":
                if (Protos.getInt(req, "eventId") != metaData.getAsJsonObject("fightDragon").get("eventId").getAsInt()) {
                    throw new Refused(RET_REFUSED, "no such event");
                }
                DragonDay energyOfDay = dragonDay(me(s).uid);
                Object[] dailies = Protos.children(rsp, "dailyEnergyList", energyOfDay.energies.size());
                int taskIndex = 0;
                for (Map.Entry<Integer, Integer> e : energyOfDay.energies.entrySet()) {
                    Protos.set(dailies[taskIndex], "taskId", e.getKey());
                    Protos.set(dailies[taskIndex++], "currentEnergy", e.getValue());
                }
                Protos.set(rsp, "totalEnergy", energyOfDay.left());
                break;
            // the knives held: the day's energy of the event's tasks less the knives used on attacks
            case "GetKillDragonEnergy":
                if (Protos.getInt(req, "eventId") != metaData.getAsJsonObject("fightDragon").get("eventId").getAsInt()) {
                    throw new Refused(RET_REFUSED, "no such event");
                }
                Protos.set(rsp, "totalEnergy", dragonDay(me(s).uid).left());
                break;
            // the event's awards: the data file's (fightDragon.awards); nobody is given one here, so none is the user's
            case "GetFightAward":
                if (Protos.getInt(req, "eventId") != metaData.getAsJsonObject("fightDragon").get("eventId").getAsInt()) {
                    throw new Refused(RET_REFUSED, "no such event");
                }
                fill(rsp, metaData.getAsJsonObject("fightDragon").getAsJsonObject("awards"));
                break;
            case "ClikInspireUid":
                inspire(s, req);
                break;
            case "GetDailyEnergy":
                EnergyDay energy = energyDay(me(s).uid, Protos.getInt(req, "taskId"));
                Protos.set(rsp, "phaseId", energy.phaseId);
                Protos.set(rsp, "alreadyCildPhase", energy.claimed);
                Protos.set(rsp, "gashaponNum", energy.plays);
                break;
            case "SubmitDailyPhase":
                reachPhase(s, req);
                break;
            case "AddDailyEnergy":
                claimPhase(s, req);
                break;
            case "PlayGashapon":
                playGashapon(s, rsp);
                break;
            case "GetGashaponNotify":
                fillGashaponWins(rsp);
                break;
            case "GetUserGashaponRecord":
                fillGashaponRecord(rsp, me(s).uid, Protos.getInt(req, "offset"), Protos.getInt(req, "limit"));
                break;
            case "BatchGetMagicGiftAward":
                List<JsonObject> awarded = new ArrayList<>();
                for (int id : Protos.getInts(req, "awardIdList")) {
                    for (JsonElement award : metaData.getAsJsonArray("magicGiftAwardList")) {
                        if (award.getAsJsonObject().get("awardId").getAsInt() == id && !awarded.contains(award.getAsJsonObject())) {
                            awarded.add(award.getAsJsonObject());
                        }
                    }
                }
                Object[] awardInfos = Protos.children(rsp, "awardInfoList", awarded.size());
                for (int i = 0; i < awarded.size(); i++) {
                    fill(awardInfos[i], awarded.get(i));
                }
                break;
            case "GetUserMagicBallCount":
                // the balls bought with coins (BuyLuckyStar), less those drawn
                Protos.set(rsp, "count", me(s).balances.getOrDefault(ballCurrency(Protos.getInt(req, "magicType")), 0));
                break;
            case "BuyLuckyStar":
                Protos.set(rsp, "magicBallCount", buyBalls(s, req));
                break;
            case "SubmitUserLottery":
                Protos.set(rsp, "rewardIdList", drawCube(s, Protos.getInt(req, "lotteryNumbers"), Protos.getInt(req, "magicType")));
                break;
            case "GetMagicGiftAwardPool":
                fillCubePools(rsp, Protos.getInt(req, "type"));
                break;
            case "GetUserWinLotteryInfo":
                fillCubeWins(rsp, req);
                break;
            case "GetUserGameToken":
                Protos.set(rsp, "token", tokenFor(gameTokens, me(s).uid));
                break;
            case "GetEncryptUserUid":
                // the id (a user's, a circle's, a topic's) as a number that stands for it in H5 links
                me(s);
                Protos.set(rsp, "encryptUid", encryptedIds.computeIfAbsent(Protos.getString(req, "uid"), k -> {
                    int n;
                    do {
                        n = 10000000 + random.nextInt(90000000);
                    } while (encryptedIds.containsValue(n));
                    return n;
                }));
                break;
            case "UserCharge":
                JsonObject report = new JsonObject();
                report.addProperty("uid", me(s).uid);
                for (String field : new String[] {"type", "beChargingId", "illegalFlag", "content", "imgUrl", "pubUid", "msgSeq", "chargeContentType"}) {
                    Object value = Protos.get(req, field);
                    report.add(field, value instanceof Number ? new JsonPrimitive((Number) value) : new JsonPrimitive(String.valueOf(value)));
                }
                reports.add(report);
                break;
            case "BatchGetChannelRank":
                fillLabelRanks(req, rsp);
                break;
            case "GetAllCcIncomeDailyCount":
                long incomeDay = dayStart(Protos.getInt(req, "selectDate"), false);
                Protos.set(rsp, "incomeTotalAmount", giftTotals(incomeDay, incomeDay + 24 * 3600, 0, true)
                    .getOrDefault(user(Protos.getInt(req, "selectUid")).uid, 0L));
                break;
            case "GetRank":
                fillRank(s, req, rsp);
                break;
            case "GetChannelIncomeRank":
                fillIncomeRank(req, rsp);
                break;
            case "GetHotChannelRankList":
                fillHotRank(s, Protos.getInt(req, "channelRankType"), rsp);
                break;
            // the love date's picks and its match wall, an anchor's wishes, gift themes, noble levels, the convenes
            // a user received, room VIP cards taken back, a room's frame in use, fragments exchanged
            case "GetLoveDateSelectList":
                fillLovePicks(rsp, myRoom(s));
                break;
            case "PublicLoveDateSelect":
                publishLovePick(s, Protos.getInt(req, "position"));
                break;
            case "GetLoveDateMatchWallList":
                fillLoveWall(rsp, myRoom(s), Protos.getInt(req, "offset"), Protos.getInt(req, "limit"));
                break;
            case "GetLoveDateMatchWallTop":
                // the room the request names (the home list asks for rooms one is not in), else one's own
                int wallRoom = Protos.getInt(Protos.child(req, "baseReq"), "channelId");
                fillLoveWallTop(rsp, wallRoom != 0 ? room(wallRoom) : myRoom(s));
                break;
            case "GetWishRankList":
                fillWishRank(s, rsp, Protos.getInt(req, "targetUid"), Protos.getInt(req, "limit"));
                break;
            case "GetUserGiftThemeInfo":
                fillGiftThemes(rsp, user(Protos.getInt(req, "targetUid") != 0 ? Protos.getInt(req, "targetUid") : me(s).uid));
                break;
            case "BatchGetUserNobleInfo":
                fillNobles(rsp, Protos.getInts(req, "uidList"));
                break;
            case "GetConveneList":
                fillConvenesTo(rsp, me(s).uid);
                break;
            case "CleanConvene":
                cleanConvenesTo(me(s).uid, Protos.getInt(req, "cleanType"), Protos.getInt(req, "cleanConveneId"));
                break;
            case "GetConveneSloganContent":
                fillConveneSlogans(rsp, Protos.getInts(req, "sloganLabelIdList"));
                break;
            case "CancelChannelVipUser":
                cancelVip(s, room(Protos.getInt(req, "channelId")), Protos.getInt(req, "targetUid"));
                break;
            case "UpdateResItemStatus":
                setResItemInUse(s, req);
                break;
            case "BatchGetResItemIdInUse":
                fillResItemsInUse(rsp, Protos.getInts(req, "resIdList"), Protos.getInt(req, "resType"));
                break;
            case "MagicFragmentsExchange":
                exchangeFragments(me(s), req);
                break;
            case "GetObsSignedUrl":
                signObsUrl(req, rsp);
                break;
            case "SearchInfoById":
                int searched = Protos.getInt(req, "id");
                fillUsers(rsp, "userLiteInfoList", new int[] {searched});
                fillRooms(rsp, roomsOf(new int[] {searched}));
                fillGroupInfos(rsp, "groupInfoList", groups.containsKey(searched) ? List.of(groups.get(searched)) : List.of());
                break;
            case "GetRecommendPartyList":
                List<Integer> topicParties = new ArrayList<>();
                for (Room r : busiestRooms(0)) {
                    if (!r.members.isEmpty() && r.topicType == Protos.getInt(req, "topicType")) {
                        topicParties.add(r.id);
                    }
                }
                Protos.set(rsp, "channelIdList", topicParties);
                Protos.set(rsp, "listType", Protos.getInt(req, "topicType"));
                break;
            case "GetRecommendPartyInfo":
                List<Room> partyRooms = roomsOf(Protos.getInts(req, "channelIdList"));
                Object[] partyInfos = Protos.children(rsp, "infoList", partyRooms.size());
                for (int i = 0; i < partyRooms.size(); i++) {
                    List<Integer> seated = new ArrayList<>();
                    for (int uid : partyRooms.get(i).seats) {
                        if (uid != 0) {
                            seated.add(uid);
                        }
                    }
                    fillRoom(Protos.child(partyInfos[i], "channelLite"), partyRooms.get(i));
                    Protos.set(partyInfos[i], "gameTemplateId", partyRooms.get(i).templateId);
                    Protos.set(partyInfos[i], "micUidList", seated);
                    // a preview listen joins the room's voice channel with this user's token
                    Protos.set(partyInfos[i], "agoraToken", agoraToken(partyRooms.get(i).id, me(s).uid));
                    Protos.set(partyInfos[i], "expireIn", AGORA_TOKEN_SECONDS);
                }
                break;
            case "BatchGetProgrammeShowId":
                Protos.set(rsp, "programmeIdList", new ArrayList<>(programmes(Protos.getInt(req, "programmeType")).keySet()));
                break;
            case "BatchGetProgrammeShowInfo":
                fillProgrammes(rsp, Protos.getInts(req, "programmeIdList"));
                break;
            case "BatchGetOrderProgramme":
                List<Integer> booked = new ArrayList<>();
                for (int id : Protos.getInts(req, "programmeIdList")) {
                    if (bookings.getOrDefault(me(s).uid, Set.of()).contains(id)) {
                        booked.add(id);
                    }
                }
                Protos.set(rsp, "programmeIdList", booked);
                break;
            case "SetOrderProgramme":
                book(s, req);
                break;
            case "GetMyGuildInfo":
                JsonObject myGuild = guildOf(me(s).uid);
                if (myGuild != null) {
                    fillGuild(Protos.child(rsp, "guildInfo"), myGuild);
                }
                break;
            // the account's real name, cancel, privacy, influence and invite codes (methods at the end)
            case "SubmitRealNameAuthInfo":
                realNameBirthDays.put(me(s).uid, Protos.getString(Protos.child(req, "authInfo"), "birthDay"));
                break;
            case "GetRealNameAuth":
                fillRealNameAuth(Protos.child(rsp, "authInfo"), me(s).uid);
                break;
            case "GetCancelAccountCondition":
                checkCancelCondition(me(s));
                break;
            case "CancelAccount":
                cancelAccount(me(s), Protos.getString(req, "identifyToken"));
                break;
            case "SetUserPrivacyAuthority":
                Object privacy = Protos.child(req, "privacyAuthorityInfo");
                privacies.computeIfAbsent(me(s).uid, k -> new HashMap<>())
                        .put(Protos.getInt(privacy, "authorityType"), Protos.getInt(privacy, "status"));
                break;
            case "GetUserPrivacyAuthority":
                fillPrivacy(rsp, me(s).uid, Protos.getInts(req, "authorityTypeList"));
                break;
            case "GetUserInfluence":
                fillInfluence(rsp, Protos.getInts(req, "targetUidList"));
                break;
            case "GetMcActInviteCode":
                Protos.set(rsp, "code", inviteCode(Protos.getInt(req, "circleId"), user(Protos.getInt(req, "uid")).uid));
                break;
            case "CheckMcActInvite":
                Protos.set(rsp, "hasInvite", boundInvites.containsKey(user(Protos.getInt(req, "uid")).uid));
                break;
            case "BindMcActInviteCode":
                bindInviteCode(rsp, user(Protos.getInt(req, "uid")), Protos.getString(req, "code"));
                break;
            // labels and guilds that the operators gave users (the data file's operatorUsers), the label templates
            // and their display styles (the data file's lists of those names)
            case "GetUserLabelList":
                fillUserLabels(rsp, Protos.getInts(req, "uidList"));
                break;
            case "GetUserGuildInfoByUid":
                fillUserGuild(rsp, user(Protos.getInt(req, "uid")));
                break;
            case "GetLabelTemplateMeta":
                fillFromData(rsp, "labelTemplateMetaList", "labelTemplateType", Protos.getInts(req, "labelTemplateTypeList"));
                break;
            case "GetLabelTemplateMetaByIdList":
                fillFromData(rsp, "labelTemplateMetaList", "labelTemplateId", Protos.getInts(req, "labelTemplateIdList"));
                break;
            case "GetDisplayStyleMetaByIdList":
                fillFromData(rsp, "displayStyleMetaList", "displayStyleId", Protos.getInts(req, "displayStyleIdList"));
                break;
            // the switches of the usage scenes asked (4: the spaceship)
            case "GetSwitchList":
                fillFromData(rsp, "switchDetailList", "switchUsageScene", Protos.getInts(req, "switchUsageSceneList"));
                break;
            // anchor pk: an invitation to another room's host, its cancel and its answer, each pushed to the other
            // anchor; an accepted one starts the pk in both rooms
            case "GetBattleTarget":
                Protos.set(rsp, "targetUidList", battleTargets(s));
                break;
            case "StartBattleApply":
                Protos.set(rsp, "applyId", startBattleApply(s, Protos.getInt(req, "targetUid")));
                break;
            case "CancelBattleApply":
                endBattleApply(s, Protos.getInt(req, "applyId"), BATTLE_APPLY_CANCELLED, true);
                break;
            case "DoingBattleApply":
                endBattleApply(s, Protos.getInt(req, "applyId"), Protos.getInt(req, "doType"), false);
                break;
            // the running pk of a room, the values of a pk's rooms from the gifts given in them while it ran, and
            // the stars that anchors won
            case "GetDoingBattleInfo":
                fillDoingBattle(rsp, Protos.getInt(req, "channelId"));
                break;
            case "GetBattleValue":
                Battle valued = battles.get(Protos.getInt(req, "roundId"));
                if (valued != null) {
                    fillBattleValues(rsp, valued);
                    fillRooms(rsp, java.util.Arrays.asList(room(valued.fromChannelId), room(valued.targetChannelId)));
                }
                break;
            case "HangUpBattleing":
                hangUpBattle(s, Protos.getInt(req, "roundId"));
                break;
            // the asked rooms whose pk is not over yet (the pk badges of the FM cards and the hot ranks)
            case "BatchCheckChannelBattle":
                List<Integer> inPk = new ArrayList<>();
                for (int id : Protos.getInts(req, "channelIdList")) {
                    if (doingBattle(id) != null) {
                        inPk.add(id);
                    }
                }
                Protos.set(rsp, "channelIdList", inPk);
                break;
            case "BatchGetStarNumByUid":
                fillStarNums(rsp, Protos.getInts(req, "uidList"));
                break;
            case "UpdateGroupDisturbed":
                Group quieted = group(s, Protos.getInt(req, "groupId"));
                if (Protos.getBoolean(req, "disturbed")) {
                    quieted.disturbed.add(me(s).uid);
                } else {
                    quieted.disturbed.remove(me(s).uid);
                }
                break;
            case "GetLikeVoiceIdList":
                fillLikedVoices(rsp, me(s).uid, Protos.getInt(req, "offset"), Protos.getInt(req, "limit"));
                Protos.set(rsp, "selectDate", Protos.getInt(req, "selectDate"));
                break;
            case "ClearUnreadLikeVoiceIdList":
                readLikers.computeIfAbsent(me(s).uid, k -> new LinkedHashSet<>()).addAll(likersOf(me(s).uid));
                break;
            case "GetOpMsgListPreview":
                Protos.set(Protos.child(rsp, "voiceLikePreview"), "totalCountNum", likersOf(me(s).uid).size());
                break;
            case "ReadOpMsgList":
                if (Protos.getInt(req, "index") == OP_LIST_VOICE_LIKE) {
                    readLikers.computeIfAbsent(me(s).uid, k -> new LinkedHashSet<>()).addAll(likersOf(me(s).uid));
                }
                break;
            case "GetSuperLikeNum":
                Protos.set(rsp, "num", superLikesLeft(me(s).uid));
                break;
            case "SayHi":
                sayHi(s, Protos.getLong(req, "voiceId"), rsp);
                break;
            case "BatchGetFindFriendInfo":
                fillFindFriendInfos(rsp, Protos.getInts(req, "uidList"));
                break;
            default:
                // not modelled: an empty success of the right type
                break;
        }
    }

    /** Buying, paying, charging, wagering and withdrawing (reads of them aside) are never paid here. */
    static boolean isPaid(String name) {
        if (name.matches("(Get|BatchGet|Check|Query|HttpGet|Verify|Submit.*Event).*")) {
            return false;
        }
        // gifts are paid from the bag or the in-app balance (sendGift), the cube's balls and the ship tickets in
        // coins and the cube's draws in balls (the in-app balances); reports such as UserCharge pay nothing
        if (name.matches("BuyLuckyStar|SubmitUserLottery|BuySpaceShipGift")) {
            return false;
        }
        return name.matches(".*(Buy|Pay|Recharge|Withdraw|Wager|Lottery).*");
    }

    // ---------------------------------------------------------------- accounts

    private void sendCode(MessageNano req, MessageNano rsp) {
        String phone = Protos.getString(req, "phoneNum");
        if (phone.isEmpty()) {
            throw new Refused(RET_REFUSED, "no phone number");
        }
        if (Protos.getBoolean(req, "onlyCheckPhoneStatus")) {
            Protos.set(rsp, "isAlreadyRegistered", byPhone.containsKey(phone));
            return;
        }
        // four digits: the length of the app's code box (CodeEditText)
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(phone, code);
        System.out.println("[backend] code for " + phone + ": " + code);
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            throw new Refused(RET_REFUSED, "wrong or expired code");
        }
    }

    /** Logs in by code (or identify token) or password; an unknown phone with a valid code registers. */
    private Account phoneLogin(MessageNano req) {
        String phone = Protos.getString(req, "phoneNum");
        Account account = byPhone.get(phone);
        if (Protos.getBoolean(req, "useVerifyCode")) {
            String identifyToken = Protos.getString(req, "identifyToken");
            if (!phone.equals(identifyTokens.get(identifyToken))) {
                checkCode(phone, Protos.getString(req, "identifyCode"));
            }
            codes.remove(phone);
            identifyTokens.remove(identifyToken);
            if (account == null) {
                account = newAccount(phone);
            }
            String pwd = Protos.getString(req, "pwd");
            if (!pwd.isEmpty()) {
                account.pwd = pwd;
            }
        } else if (account == null || account.pwd.isEmpty() || !account.pwd.equals(Protos.getString(req, "pwd"))) {
            throw new Refused(RET_REFUSED, "wrong phone or password");
        }
        return account;
    }

    private Account newAccount(String phone) {
        Account a = new Account();
        a.uid = nextUid++;
        a.phone = phone;
        a.nickName = "User" + phone.substring(Math.max(0, phone.length() - 4));
        a.registerTime = (int) (System.currentTimeMillis() / 1000);
        accounts.put(a.uid, a);
        byPhone.put(phone, a);
        return a;
    }

    private void loggedIn(Session s, Account a, MessageNano rsp) {
        if (a.token.isEmpty()) {
            a.token = UUID.randomUUID().toString();
            byToken.put(a.token, a);
        }
        // the account's other connection is ended: it logged in here
        for (Session other : sessions) {
            if (other != s && other.uid == a.uid && other.connection != s.connection) {
                kicker.kick(other);
                other.uid = 0;
            }
        }
        s.uid = a.uid;
        pushLoverOnline(a.uid, 1);
        Protos.set(rsp, "accessToken", a.token);
        Protos.set(rsp, "uid", a.uid);
        fillSelf(firstChild(rsp, "userInfo", "uuUserInfo"), a);
        // the login's metadata: the data file's, with the gift version that the gifts on offer have
        Object socketMeta = Protos.child(rsp, "socketLoginMetaData");
        fill(socketMeta, metaData.get("socketLoginMetaData"));
        if (socketMeta != null) {
            Protos.set(socketMeta, "giftVersion", giftVersion);
        }
        fill(Protos.child(rsp, "loginMetaData"), metaData.getAsJsonObject("GetLoginMetaData").get("loginMetaData"));
        Protos.set(rsp, "serverTime", (int) (System.currentTimeMillis() / 1000));
    }

    // ---------------------------------------------------------------- metadata, tokens, reports

    /** Where the data center takes the analytics reports (below the stand-in's HTTP address). */
    static final String DATA_CENTER_PATH = "/DataCenter/Report";
    /** Where it takes the SE analytics SDK's reports (the server_url of the key in the app config). */
    static final String SE_DATA_CENTER_PATH = "/DataCenter/SeReport";
    /** The inner tier's app config on the static host (AppConfigManager.getAppConfig). */
    static final String APP_CONFIG_PATH = "/welvevia/android/config/config.json";
    /** The product tier's, on the CDN host that the personal login metadata names. */
    static final String PRODUCT_APP_CONFIG_PATH = "/yl_static/welvevia_android/product/android/config/config.json";

    /** The metadata of the data file (metadata.json beside this file), keyed by the request that answers it. */
    private final JsonObject metaData = loadMetaData();
    /** The stand-in's own HTTP address, put where the data file says {http}. */
    volatile String httpRoot = "";
    /** host:port of the stand-in's HTTPS server that takes uploads. */
    volatile String uploadHost = "";
    /** Upload signs handed out: sign -> the path it lets a file be put at (once). */
    private final Map<String, String> uploadSigns = new HashMap<>();

    /** Whether sign was handed out for putting a file at path; a sign serves once. */
    synchronized boolean mayUpload(String sign, String path) {
        return path.equals(uploadSigns.get(sign)) && uploadSigns.remove(sign) != null;
    }

    /** Ends another connection of a user who logged in again. */
    Kicker kicker = to -> { };

    interface Kicker {
        void kick(Session to);
    }

    /** uid -> the UserHeartbeats' isForeground, in order. */
    private final Map<Integer, List<Boolean>> heartbeats = new HashMap<>();
    /** Tokens handed out, token -> uid: the push stream's (push-auth) and the common service's (signing key). */
    private final Map<String, Integer> pushTokens = new HashMap<>();
    private final Map<String, Integer> commonServiceTokens = new HashMap<>();
    /** uid -> the push provider's device token that the common service was given. */
    private final Map<Integer, String> devicePushTokens = new HashMap<>();
    private final String dataCenterAccessKey = UUID.randomUUID().toString();
    private final String dataCenterSecretKey = UUID.randomUUID().toString();
    /** The analytics events the data center took, as the app sent them (both SDKs' forms). */
    private final List<JsonObject> reportedEvents = new ArrayList<>();

    private static JsonObject loadMetaData() {
        String path = System.getProperty("backend.metadata", "stubs/com/welvevia/backend/metadata.json");
        try (Reader in = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend metadata " + path, e);
        }
    }

    /** Writes the data's fields into the message by name: objects into nested messages, lists into repeated fields. */
    private void fill(Object target, JsonElement data) {
        if (target == null || data == null || !data.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                fill(Protos.child(target, e.getKey()), v);
            } else if (v.isJsonArray()) {
                JsonArray a = v.getAsJsonArray();
                Object[] items = Protos.children(target, e.getKey(), a.size());
                List<Object> values = new ArrayList<>();
                for (int i = 0; i < a.size(); i++) {
                    if (items != null) {
                        fill(items[i], a.get(i));
                    } else {
                        values.add(value(a.get(i)));
                    }
                }
                if (items == null) {
                    Protos.set(target, e.getKey(), values);
                }
            } else if (v.isJsonPrimitive()) {
                Protos.set(target, e.getKey(), value(v));
            }
        }
    }

    private Object value(JsonElement v) {
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            return p.getAsLong();
        }
        return p.getAsString().replace("{http}", httpRoot);
    }

    private String tokenFor(Map<String, Integer> tokens, int uid) {
        for (Map.Entry<String, Integer> e : tokens.entrySet()) {
            if (e.getValue() == uid) {
                return e.getKey();
            }
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, uid);
        return token;
    }

    /** The user whose push stream token this is, 0 for none. */
    synchronized int uidOfPushToken(String token) {
        return token == null ? 0 : pushTokens.getOrDefault(token, 0);
    }

    synchronized List<Boolean> heartbeatsOf(int uid) {
        return new ArrayList<>(heartbeats.getOrDefault(uid, new ArrayList<>()));
    }

    synchronized String devicePushTokenOf(int uid) {
        return devicePushTokens.get(uid);
    }

    synchronized List<JsonObject> reportedEvents() {
        return new ArrayList<>(reportedEvents);
    }

    /**
     * The common service's JSON form (PushLogicService/UpdateToken, RemoveToken; ReportHttpService/SubmitFeedBackInfo,
     * kept as feedbacks): the body is signed with
     * the common-service token, which tells whose it is. Answers code 0, or 1003 for a signature of no
     * token handed out.
     */
    synchronized JsonObject commonService(String path, String body) {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        String accessInfo = req.get("access_info").getAsString();
        String data = req.get("data").getAsString();
        String nonce = req.get("nonce_str").getAsString();
        int uid = 0;
        for (Map.Entry<String, Integer> e : commonServiceTokens.entrySet()) {
            String plain = "access_info=" + accessInfo + "&data=" + data + "&nonce_str=" + nonce + "&sign_type=SHA1" + e.getKey();
            if (sha1(plain).equalsIgnoreCase(req.get("sign").getAsString())) {
                uid = e.getValue();
            }
        }
        JsonObject rsp = new JsonObject();
        if (uid == 0) {
            rsp.addProperty("code", 1003);
            rsp.addProperty("msg", "unknown signature");
            return rsp;
        }
        JsonObject token = JsonParser.parseString(data).getAsJsonObject();
        if (path.endsWith("/UpdateToken")) {
            devicePushTokens.put(uid, token.get("device_token").getAsString());
        } else if (path.endsWith("/RemoveToken")) {
            devicePushTokens.remove(uid);
        } else if (path.endsWith("/SubmitFeedBackInfo")) {
            feedbacks.add(token.getAsJsonObject("feed_back_info"));
        }
        rsp.addProperty("code", 0);
        rsp.addProperty("sub_code", 0);
        rsp.addProperty("msg", "");
        return rsp;
    }

    /**
     * An analytics report: signed with the data center's secret key (HMAC-SHA256 of path, access key and
     * time), the events as gzip'd JSON in base64. False when the signature does not hold.
     */
    synchronized boolean report(String accessKey, String time, String signature, byte[] body) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(dataCenterSecretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String expected = hex(mac.doFinal((DATA_CENTER_PATH + "|" + accessKey + "|" + time).getBytes(StandardCharsets.UTF_8)));
            if (!dataCenterAccessKey.equals(accessKey) || !expected.equals(signature)) {
                return false;
            }
            byte[] zipped = java.util.Base64.getDecoder().decode(body);
            String json = new String(new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(zipped)).readAllBytes(),
                    StandardCharsets.UTF_8);
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                reportedEvents.add(e.getAsJsonObject());
            }
            return true;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app config: analytics on, the inner and product tiers' key naming this data center and its keys, in
     * the plain JSON form that SEConfigOptions reads (server_url, app_name, api_name, access_key, secret_key).
     */
    synchronized JsonObject appConfig() {
        JsonObject key = new JsonObject();
        key.addProperty("server_url", httpRoot + SE_DATA_CENTER_PATH);
        key.addProperty("app_name", "welvevia");
        key.addProperty("api_name", "welvevia");
        key.addProperty("access_key", dataCenterAccessKey);
        key.addProperty("secret_key", dataCenterSecretKey);
        JsonObject config = new JsonObject();
        config.addProperty("isOpenAnalytics", true);
        config.addProperty("analyticsInner", key.toString());
        config.addProperty("analyticsProduct", key.toString());
        return config;
    }

    /**
     * A report of the SE SDK: signed in its query (HMAC-SHA256 under the secret key, in hex, of
     * "POST|path|access_key=..&api_name=..&compress=..&encode=..&tonce=..&version=.."), the events as zlib'd
     * JSON in base64. False when the signature does not hold.
     */
    synchronized boolean seReport(String path, Map<String, String> query, byte[] body) {
        try {
            String signed = "POST|" + path + "|access_key=" + query.get("access_key") + "&api_name=" + query.get("api_name")
                    + "&compress=" + query.get("compress") + "&encode=" + query.get("encode") + "&tonce=" + query.get("tonce")
                    + "&version=" + query.get("version");
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(dataCenterSecretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String expected = hex(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
            if (!dataCenterAccessKey.equals(query.get("access_key")) || !expected.equals(query.get("signature"))) {
                return false;
            }
            byte[] zipped = java.util.Base64.getDecoder().decode(body);
            String json = new String(new java.util.zip.InflaterInputStream(new java.io.ByteArrayInputStream(zipped)).readAllBytes(),
                    StandardCharsets.UTF_8);
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                reportedEvents.add(e.getAsJsonObject());
            }
            return true;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha1(String plain) {
        try {
            return hex(java.security.MessageDigest.getInstance("SHA-1").digest(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }

    private void resetPwd(MessageNano req) {
        String phone = Protos.getString(req, "phoneNum");
        checkCode(phone, Protos.getString(req, "identifyCode"));
        if (Protos.getBoolean(req, "onlyCheck")) {
            return;
        }
        Account a = byPhone.get(phone);
        if (a == null) {
            throw new Refused(RET_REFUSED, "no account for this phone");
        }
        a.pwd = Protos.getString(req, "newPwd");
        codes.remove(phone);
    }

    private Account me(Session s) {
        Account a = accounts.get(s.uid);
        if (a == null) {
            throw new Refused(RET_REFUSED, "not logged in");
        }
        return a;
    }

    private Account user(int uid) {
        Account a = accounts.get(uid);
        if (a == null) {
            throw new Refused(RET_REFUSED, "no such user " + uid);
        }
        return a;
    }

    /** The balances asked about: the logged-in user's, or over HTTP the uid the request names. */
    private Account balanceOf(Session s, MessageNano req) {
        return s.uid != 0 ? me(s) : user(Protos.getInt(req, "uid"));
    }

    private void setProfile(Account a, Object info) {
        if (info == null) {
            return;
        }
        String nick = Protos.getString(info, "nickName");
        if (!nick.isEmpty()) a.nickName = nick;
        if (Protos.getInt(info, "sex") != 0) a.sex = Protos.getInt(info, "sex");
        String sign = Protos.getString(info, "sign");
        if (!sign.isEmpty()) a.sign = sign;
        String ageTime = Protos.getString(info, "ageTime");
        if (!ageTime.isEmpty()) a.ageTime = ageTime;
        String img = Protos.firstString(info, "imgUrl", "urlImg");
        if (!img.isEmpty()) a.imgUrl = img;
    }

    /** Fills a user message (UU_UserInfo, UU_UserLiteInfo, or one holding a userLite) with what it carries. */
    private void fillUser(Object target, Account a) {
        if (target == null) {
            return;
        }
        Protos.set(target, "uid", a.uid);
        Protos.set(target, "imId", a.uid);
        Protos.set(target, "shortImId", a.uid);
        Protos.set(target, "nickName", a.nickName);
        Protos.set(target, "sex", a.sex);
        Protos.set(target, "sign", a.sign);
        Protos.set(target, "ageTime", a.ageTime);
        Protos.set(target, "imgUrl", a.imgUrl);
        Protos.set(target, "urlImg", a.imgUrl);
        Protos.set(target, "registerTime", a.registerTime);
        Object lite = Protos.child(target, "userLite");
        if (lite != null) {
            fillUser(lite, a);
        }
    }

    /** The user as the user sees itself: with its phone. */
    private void fillSelf(Object target, Account a) {
        fillUser(target, a);
        if (target != null) {
            Protos.set(target, "phone", a.phone);
        }
    }

    private void fillUsers(MessageNano rsp, String field, int[] uids) {
        List<Account> found = new ArrayList<>();
        for (int uid : uids) {
            if (accounts.containsKey(uid)) {
                found.add(accounts.get(uid));
            }
        }
        Object[] targets = Protos.children(rsp, field, found.size());
        for (int i = 0; targets != null && i < targets.length; i++) {
            fillUser(targets[i], found.get(i));
        }
    }

    // ---------------------------------------------------------------- rooms

    private Room newRoom(String name, int ownerUid) {
        Room r = new Room();
        r.id = nextRoomId++;
        r.name = name;
        r.ownerUid = ownerUid;
        r.openedAt = now();
        // a room that stands on the server opens under the data file's first party topic, until SetPartyTopic sets
        // another (CreateNewChannel's has none)
        r.topicType = metaData.getAsJsonObject("GetPartyTopicList").getAsJsonArray("topicList").get(0).getAsJsonObject().get("topicType").getAsInt();
        rooms.put(r.id, r);
        return r;
    }

    private Room room(int channelId) {
        Room r = rooms.get(channelId);
        if (r == null) {
            throw new Refused(RET_REFUSED, "no such room " + channelId);
        }
        return r;
    }

    private List<Room> roomsOf(int[] ids) {
        List<Room> found = new ArrayList<>();
        for (int id : ids) {
            if (rooms.containsKey(id)) {
                found.add(rooms.get(id));
            }
        }
        return found;
    }

    /** The rooms with the most members first, at most count of them (all when count is 0). */
    private List<Room> busiestRooms(int count) {
        List<Room> list = new ArrayList<>(rooms.values());
        list.sort((a, b) -> b.members.size() - a.members.size());
        return count > 0 && count < list.size() ? list.subList(0, count) : list;
    }

    /**
     * The room with the most members that a is not in, that is not among skipped and that uses the template (any when
     * -1); null when none is left.
     */
    private Room busiestRoomOf(Account a, int[] skipped, int templateId) {
        for (Room r : busiestRooms(0)) {
            if (!r.members.isEmpty() && (templateId == -1 || r.templateId == templateId) && !r.members.contains(a.uid) && java.util.Arrays.stream(skipped).noneMatch(id -> id == r.id)) {
                return r;
            }
        }
        return null;
    }

    /** GetRecommendChannelList's label of the party list, whose answer also names its hot and its new rooms. */
    static final int PARTY_LABEL = 100008;

    /**
     * The party label's listed rooms with members shown on the home page: the three busiest are its hot ones, the
     * others its new ones, the newest first; no room is pinned to its top.
     */
    private void fillPartyLabel(MessageNano rsp, List<Room> listed) {
        List<Integer> hot = new ArrayList<>();
        List<Integer> fresh = new ArrayList<>();
        for (Room r : listed) {
            if (!r.members.isEmpty() && r.shownOnHome) {
                if (hot.size() < 3) {
                    hot.add(r.id);
                } else {
                    fresh.add(r.id);
                }
            }
        }
        fresh.sort((a, b) -> b - a);
        Protos.set(rsp, "topChannelIdList", hot);
        Protos.set(rsp, "newRecommendChannel", fresh);
    }

    /** Party rooms with members (of one topic, or all for 0), the busiest first, as the party list. */
    private void fillParties(MessageNano rsp, int topicType) {
        List<Room> parties = new ArrayList<>();
        for (Room r : busiestRooms(0)) {
            if (!r.members.isEmpty() && r.channelTypeV2 == 0 && (topicType == 0 || r.topicType == topicType)) {
                parties.add(r);
            }
        }
        Object[] infos = Protos.children(rsp, "normalChannelList", parties.size());
        for (int i = 0; infos != null && i < infos.length; i++) {
            Room r = parties.get(i);
            List<Integer> onMic = new ArrayList<>();
            for (int uid : r.seats) {
                if (uid != 0) {
                    onMic.add(uid);
                }
            }
            Protos.set(infos[i], "channelId", r.id);
            Protos.set(infos[i], "uid", r.ownerUid);
            Protos.set(infos[i], "userCount", r.members.size());
            Protos.set(infos[i], "micUidList", onMic);
        }
    }

    /** How long a voice channel's token holds. */
    static final int AGORA_TOKEN_SECONDS = 24 * 3600;

    /** A token for this user in this voice channel, as the engine's join takes it. */
    private static String agoraToken(int channelId, int uid) {
        return channelId + ":" + uid + ":" + UUID.randomUUID();
    }

    /** Who visited uid's home page, the latest first: times and last time (epoch seconds as text). */
    private void fillHomeViews(MessageNano rsp, int uid, int offset, int limit) {
        List<Map.Entry<Integer, int[]>> visits = new ArrayList<>(homeViews.getOrDefault(uid, new HashMap<>()).entrySet());
        java.util.Collections.reverse(visits);
        int end = limit > 0 ? Math.min(visits.size(), offset + limit) : visits.size();
        List<Map.Entry<Integer, int[]>> page = offset < end ? visits.subList(offset, end) : new ArrayList<>();
        Object[] msgs = Protos.children(rsp, "msgList", page.size());
        for (int i = 0; msgs != null && i < msgs.length; i++) {
            Protos.set(msgs[i], "withUid", page.get(i).getKey());
            Protos.set(msgs[i], "totalOpNum", page.get(i).getValue()[0]);
            Protos.set(msgs[i], "lastOpTime", String.valueOf(page.get(i).getValue()[1]));
            Protos.set(msgs[i], "likeStatus", likeStatus(uid, page.get(i).getKey()));
        }
        Protos.set(rsp, "totalCountNum", visits.size());
        Protos.set(rsp, "isEnd", end >= visits.size());
    }

    /** The room a logged-in user is in (0 when in none), or -1 when no connection of theirs is open. */
    private int whereIs(int uid) {
        int where = -1;
        for (Session other : sessions) {
            if (other.uid == uid) {
                where = Math.max(where, other.channelId);
            }
        }
        return where;
    }

    /** 0 offline, 1 online, 2 online in a room; in both the list and the key/value returns. */
    private void fillOnlineStatus(MessageNano rsp, int[] uids) {
        Object[] infos = Protos.children(rsp, "userOnlineInfoList", uids.length);
        Object[] returns = Protos.children(rsp, "returns", uids.length);
        for (int i = 0; i < uids.length; i++) {
            int where = whereIs(uids[i]);
            if (infos != null) {
                Protos.set(infos[i], "uid", uids[i]);
                Protos.set(infos[i], "isOnline", where >= 0);
            }
            if (returns != null) {
                Protos.set(returns[i], "key", uids[i]);
                Protos.set(returns[i], "value", where < 0 ? 0 : where == 0 ? 1 : 2);
            }
        }
    }

    /** The room each of the users is in, for those in one. */
    private void fillCurrentChannels(MessageNano rsp, int[] uids) {
        List<int[]> inRooms = new ArrayList<>();
        for (int uid : uids) {
            if (whereIs(uid) > 0) {
                inRooms.add(new int[] {uid, whereIs(uid)});
            }
        }
        Object[] data = Protos.children(rsp, "data", inRooms.size());
        Object[] returns = Protos.children(rsp, "returns", inRooms.size());
        for (int i = 0; i < inRooms.size(); i++) {
            Protos.set(data[i], "uid", inRooms.get(i)[0]);
            Protos.set(data[i], "channelId", inRooms.get(i)[1]);
            Protos.set(returns[i], "key", inRooms.get(i)[0]);
            Protos.set(returns[i], "value", inRooms.get(i)[1]);
        }
        Protos.set(rsp, "totalCount", inRooms.size());
    }

    private List<Room> searchRooms(String keyword) {
        List<Room> found = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (!keyword.isEmpty() && (r.name.contains(keyword) || String.valueOf(r.id).equals(keyword))) {
                found.add(r);
            }
        }
        return found;
    }

    /** The owner is 50; others have the role the owner set them (15 a manager), or 0. */
    private int roleOf(Room r, int uid) {
        return uid != 0 && uid == r.ownerUid ? 50 : r.roles.getOrDefault(uid, 0);
    }

    private boolean isManager(Room r, int uid) {
        return roleOf(r, uid) == 50 || roleOf(r, uid) == 15;
    }

    /** The caller's room (or the one named), which the caller manages. */
    private Room managedRoom(Session s, int channelId) {
        Room r = room(channelId != 0 ? channelId : s.channelId);
        if (!isManager(r, me(s).uid)) {
            throw new Refused(RET_REFUSED, "only the room's managers may do that");
        }
        return r;
    }

    /** A locked room lets in its managers, its members and those let in by a knock; others need the password. */
    private void checkLock(Session s, Room r, String passwd) {
        int uid = me(s).uid;
        if (!r.locked || isManager(r, uid) || r.members.contains(uid) || r.admitted.contains(uid)) {
            return;
        }
        if (passwd.isEmpty()) {
            throw new Refused(15015, "the room is locked");
        }
        if (!passwd.equals(r.password)) {
            throw new Refused(15009, "wrong room password");
        }
    }

    private void knock(Session s, Room r, int followUid) {
        MessageNano push = protos.newPush("UU_KnockChannelPush");
        Object base = Protos.child(push, "basePush");
        if (base != null) {
            Protos.set(base, "channelId", r.id);
        }
        Protos.set(push, "knockUid", me(s).uid);
        Protos.set(push, "followUid", followUid);
        for (int uid : accounts.keySet()) {
            if (isManager(r, uid) && r.members.contains(uid)) {
                pushToUser(uid, "UU_KnockChannelPush", push);
            }
        }
    }

    /** A manager lets a knocker in (op 1) or not; the room and the knocker hear it. */
    private void dealKnock(Session s, Room r, int knockUid, int op) {
        if (!isManager(r, me(s).uid)) {
            throw new Refused(RET_REFUSED, "only the room's managers may answer a knock");
        }
        if (op == 1) {
            r.admitted.add(user(knockUid).uid);
        }
        MessageNano inf = protos.newPush("UU_DealKnockChannelInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "opUid", me(s).uid);
        Protos.set(inf, "knockUid", knockUid);
        Protos.set(inf, "type", op);
        pushToRoom(r, "UU_DealKnockChannelInf", inf);
        if (op == 1) {
            MessageNano accepted = protos.newPush("UU_AcceptKnockChannelPush");
            Protos.set(accepted, "channelId", r.id);
            pushToUser(knockUid, "UU_AcceptKnockChannelPush", accepted);
        }
    }

    private void setRole(Session s, MessageNano req) {
        Room r = room(Protos.getInt(req, "channelId") != 0 ? Protos.getInt(req, "channelId") : s.channelId);
        if (roleOf(r, me(s).uid) != 50) {
            throw new Refused(RET_REFUSED, "only the owner sets roles");
        }
        Account target = user(Protos.getInt(req, "targetUid"));
        boolean setting = Protos.getBoolean(req, "isSet");
        if (setting) {
            r.roles.put(target.uid, Protos.getInt(req, "roleId"));
        } else {
            r.roles.remove(target.uid);
        }
        MessageNano inf = protos.newPush("UU_SettingChannelRoleInf");
        fillBaseInf(inf, r);
        fillUser(Protos.child(inf, "opUser"), me(s));
        fillUser(Protos.child(inf, "targetUser"), target);
        Protos.set(inf, "channelId", r.id);
        Protos.set(inf, "roleId", Protos.getInt(req, "roleId"));
        Protos.set(inf, "isSetting", setting);
        pushToRoom(r, "UU_SettingChannelRoleInf", inf);
    }

    private void fillCount(Object target, Room r) {
        if (target != null) {
            Protos.set(target, "countId", r.countId);
            Protos.set(target, "startUid", r.countStartUid);
            Protos.set(target, "remainSeconds", Math.max(0, r.countEndsAt - now()));
        }
    }

    /** Each asked user's value in the running count: the gifts they received in the room since it started. */
    private void fillCountValues(MessageNano rsp, Room r, int[] uids) {
        Object[] values = Protos.children(rsp, "valueList", uids.length);
        for (int i = 0; values != null && i < uids.length; i++) {
            long value = 0;
            for (GiftRecord g : giftRecords) {
                if (r.countEndsAt > 0 && g.channelId == r.id && g.toUid == uids[i] && g.time >= r.countStartAt) {
                    value += g.value;
                }
            }
            Protos.set(values[i], "uid", uids[i]);
            Protos.set(values[i], "value", value);
        }
    }

    /** An emotion sent on the mic: the room (the sender too) sees it on the sender's seat. */
    private void sendEmotion(Session s, int emotionId) {
        Room r = myRoom(s);
        MessageNano inf = protos.newPush("UU_SendEmotionInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "emotionId", emotionId);
        fillChannelUser(Protos.child(inf, "fromUser"), r, me(s));
        Protos.set(inf, "svrMsgMstime", System.currentTimeMillis());
        pushToRoom(r, "UU_SendEmotionInf", inf);
    }

    private void joinRoom(Session s, Room r, MessageNano rsp) {
        Account a = me(s);
        if (s.channelId != r.id) {
            leaveRoom(s);
        }
        if (!r.members.contains(a.uid)) {
            r.members.add(a.uid);
        }
        s.channelId = r.id;
        fillRoom(Protos.child(rsp, "channelLite"), r);
        fillChannelUser(Protos.child(rsp, "channelUserInfo"), r, a);
        MessageNano inf = protos.newPush("UU_JoinChannelInf");
        fillBaseInf(inf, r);
        // the app takes an entry only for its own room, by the push's channelId
        Protos.set(inf, "channelId", r.id);
        fillChannelUser(Protos.child(inf, "channelUserInfo"), r, a);
        pushToRoom(r, "UU_JoinChannelInf", inf);
    }

    /** What JoinChannel answers to a user kicked out of the room for good, or for a while that is not over. */
    static final int RET_FROZEN_FOREVER = 15141;
    static final int RET_FROZEN_A_WHILE = 15142;

    /**
     * ChannelFreezeUser: a manager kicks a user out of the room for freezeSeconds (0: for good). The room, the user
     * too, hears it (UU_ChannelFreezeUserInf); the user leaves the room and its seat, and their joins are refused
     * until the time is up.
     */
    private void freezeUser(Session s, MessageNano req) {
        Room r = managedRoom(s, Protos.getInt(req, "channelId"));
        Account target = user(Protos.getInt(req, "targetUid"));
        int seconds = Protos.getInt(req, "freezeSeconds");
        int endTime = seconds > 0 ? now() + seconds : 0;
        r.frozen.put(target.uid, endTime);
        MessageNano inf = protos.newPush("UU_ChannelFreezeUserInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "channelId", r.id);
        Protos.set(inf, "isFreeze", 1);
        Protos.set(inf, "channelFreezeUserType", Protos.getInt(req, "freezeType"));
        Protos.set(inf, "endTime", endTime);
        fillUser(Protos.child(inf, "opUser"), me(s));
        fillUser(Protos.child(inf, "targetUser"), target);
        pushToRoom(r, "UU_ChannelFreezeUserInf", inf);
        for (Session kicked : new ArrayList<>(sessions)) {
            if (kicked.uid == target.uid && kicked.channelId == r.id) {
                leaveRoom(kicked);
            }
        }
    }

    private void checkFrozen(Session s, Room r) {
        Integer end = r.frozen.get(me(s).uid);
        if (end != null && end == 0) {
            throw new Refused(RET_FROZEN_FOREVER, "kicked out of this room for good");
        }
        if (end != null && end > now()) {
            throw new Refused(RET_FROZEN_A_WHILE, "kicked out of this room for a while");
        }
    }

    /** Takes the session's user out of its room (and off its seat), telling the ones who stay. */
    private void leaveRoom(Session s) {
        Room r = rooms.get(s.channelId);
        s.channelId = 0;
        if (r == null || s.uid == 0 || stillInRoom(s.uid, r.id)) {
            return;
        }
        r.members.remove((Integer) s.uid);
        boolean seatChanged = false;
        for (int i = 0; i < r.seats.length; i++) {
            if (r.seats[i] == s.uid) {
                r.seats[i] = 0;
                seatChanged = true;
            }
        }
        MessageNano inf = protos.newPush("UU_QuitChannelInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "uid", s.uid);
        pushToRoom(r, "UU_QuitChannelInf", inf);
        if (seatChanged) {
            pushSeats(r);
        }
        if (r.queue.remove(s.uid) != null) {
            pushQueue(r, 2, List.of(s.uid));
        }
    }

    /** True when another connection of the same user is still in that room. */
    private boolean stillInRoom(int uid, int channelId) {
        for (Session other : sessions) {
            if (other.uid == uid && other.channelId == channelId) {
                return true;
            }
        }
        return false;
    }

    private Room myRoom(Session s) {
        Room r = rooms.get(s.channelId);
        if (r == null || !r.members.contains(me(s).uid)) {
            throw new Refused(RET_REFUSED, "not in a room");
        }
        return r;
    }

    private void joinMic(Session s, int seat, int targetUid) {
        Room r = myRoom(s);
        int uid = targetUid != 0 ? targetUid : s.uid;
        if (!r.members.contains(uid)) {
            throw new Refused(RET_REFUSED, "user is not in the room");
        }
        if (seat < 0 || seat >= r.seats.length || (r.seats[seat] != 0 && r.seats[seat] != uid)) {
            throw new Refused(RET_REFUSED, "seat is taken");
        }
        for (int i = 0; i < r.seats.length; i++) {
            if (r.seats[i] == uid) {
                r.seats[i] = 0;
            }
        }
        r.seats[seat] = uid;
        pushSeats(r);
        // a user seated leaves the queue for a seat
        if (r.queue.remove(uid) != null) {
            pushQueue(r, 2, List.of(uid));
        }
    }

    private void quitMic(Session s, int seat, int targetUid) {
        Room r = myRoom(s);
        int uid = targetUid != 0 ? targetUid : s.uid;
        if (seat < 0 || seat >= r.seats.length || r.seats[seat] != uid) {
            throw new Refused(RET_REFUSED, "not on that seat");
        }
        r.seats[seat] = 0;
        pushSeats(r);
    }

    /** A member mutes or unmutes itself: its status is kept and the room hears it. */
    private void setUserMicStatus(Session s, int status) {
        Room r = myRoom(s);
        r.micStatus.put(s.uid, status);
        MessageNano inf = protos.newPush("UU_SetUserMicStatusInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "uid", s.uid);
        Protos.set(inf, "status", status);
        pushToRoom(r, "UU_SetUserMicStatusInf", inf);
    }

    /** user:miniGameId -> the user's id in that game (its openid). */
    private final Map<String, String> gameOpenIds = new HashMap<>();

    /** The data file's template whose game is miniGameId; refused when no template has it. */
    private JsonObject miniGameTemplate(int miniGameId) {
        for (JsonElement t : metaData.getAsJsonObject("GetMiniGameTemplateMeta").getAsJsonArray("templateMetaList")) {
            if (t.getAsJsonObject().get("miniGameId").getAsInt() == miniGameId) {
                return t.getAsJsonObject();
            }
        }
        throw new Refused(RET_REFUSED, "no mini game " + miniGameId);
    }

    /** The data file's name of a template; empty for one that it doesn't list. */
    private String templateName(int templateId) {
        for (JsonElement t : metaData.getAsJsonObject("GetMiniGameTemplateMeta").getAsJsonArray("templateMetaList")) {
            if (t.getAsJsonObject().get("gameTemplateId").getAsInt() == templateId) {
                return t.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** The game's package is published on this host at /game/package/minigame_<id>.zip. */
    private void fillMiniGame(Object info, int miniGameId) {
        JsonObject template = miniGameTemplate(miniGameId);
        Protos.set(info, "gameTemplateId", template.get("gameTemplateId").getAsInt());
        Protos.set(info, "packagePath", "minigame_" + miniGameId);
        Protos.set(info, "gameUrl", httpRoot + "/game/package/minigame_" + miniGameId + ".zip");
    }

    /** A manager switches the room's template; a running sign-up ends with it. */
    private void chooseTemplate(Session s, int templateId) {
        Room r = myRoom(s);
        if (!isManager(r, s.uid)) {
            throw new Refused(RET_REFUSED, "only a manager chooses the template");
        }
        r.templateId = templateId;
        r.gameStatus = 0;
        r.signStartUid = 0;
        r.gamers.clear();
        MessageNano inf = protos.newPush("UU_ChooseGameTemplateInf");
        fillBaseInf(inf, r);
        Object info = Protos.child(inf, "templateInfo");
        Protos.set(info, "gameTemplateId", templateId);
        Protos.set(info, "gameTemplateName", templateName(templateId));
        Protos.set(inf, "oprUid", s.uid);
        pushToRoom(r, "UU_ChooseGameTemplateInf", inf);
    }

    private void fillSkillCard(Object card, Account a) {
        Protos.set(card, "uid", a.uid);
        Protos.set(card, "faceUrl", a.skillFace);
        Object[] weights = Protos.children(card, "skillList", a.skills.size());
        for (int i = 0; i < a.skills.size(); i++) {
            Protos.set(weights[i], "skillId", a.skills.get(i)[0]);
            Protos.set(weights[i], "weight", a.skills.get(i)[1]);
        }
    }

    /** A user in a room uses one of the anchor's skills on it: the room hears it. */
    private void useSkill(Session s, MessageNano req) {
        Room r = myRoom(s);
        int skillId = Protos.getInt(req, "skillId");
        Object target = Protos.child(req, "targetUser");
        Account anchor = user(Protos.getInt(Protos.child(target, "userLite"), "uid"));
        if (anchor.skills.stream().noneMatch(w -> w[0] == skillId)) {
            throw new Refused(RET_REFUSED, "the anchor has no such skill");
        }
        MessageNano inf = protos.newPush("UU_UseAnchorSkillCardInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "skillId", skillId);
        Protos.set(inf, "sendUser", Protos.child(req, "sendUser"));
        Protos.set(inf, "targetUser", target);
        pushToRoom(r, "UU_UseAnchorSkillCardInf", inf);
    }

    /** The VIP levels of the metadata (GetLoginMetaData's channelVipConfigList). */
    private List<JsonObject> vipLevels() {
        List<JsonObject> levels = new ArrayList<>();
        JsonObject meta = metaData.getAsJsonObject("GetLoginMetaData").getAsJsonObject("loginMetaData");
        if (meta.has("channelVipConfigList")) {
            for (JsonElement e : meta.getAsJsonArray("channelVipConfigList")) {
                levels.add(e.getAsJsonObject());
            }
        }
        return levels;
    }

    /** How many more cards of that level the room's owner can give (the target's own card aside). */
    private int vipsLeft(Room r, JsonObject level, int target) {
        int given = 0;
        for (Map.Entry<Integer, int[]> v : r.vips.entrySet()) {
            if (v.getValue()[0] == level.get("vipId").getAsInt() && v.getKey() != target) {
                given++;
            }
        }
        return level.get("totalNum").getAsInt() - given;
    }

    /** The user's VIP card of the room in that field of msg; the field stays empty without one. */
    private void fillVipUser(Object msg, String field, Room r, int uid) {
        int[] vip = r.vips.get(uid);
        if (vip == null) {
            return;
        }
        Object vipUser = Protos.child(msg, field);
        Protos.set(vipUser, "channelId", r.id);
        Protos.set(vipUser, "uid", uid);
        Protos.set(vipUser, "vipId", vip[0]);
        Protos.set(vipUser, "leftTime", Math.max(0, vip[1] - (int) (System.currentTimeMillis() / 1000)));
    }

    /** The room's owner gives (or renews) a user's VIP card of a level with cards left; the room hears it. */
    private void setVip(Session s, MessageNano req, MessageNano rsp) {
        Room r = room(Protos.getInt(req, "channelId"));
        if (r.ownerUid != me(s).uid) {
            throw new Refused(RET_REFUSED, "only the owner gives room VIP cards");
        }
        Account target = user(Protos.getInt(req, "targetUid"));
        int vipId = Protos.getInt(req, "vipId");
        JsonObject level = vipLevels().stream().filter(l -> l.get("vipId").getAsInt() == vipId).findFirst()
            .orElseThrow(() -> new Refused(RET_REFUSED, "no such VIP level"));
        if (vipsLeft(r, level, target.uid) <= 0) {
            throw new Refused(RET_REFUSED, "no cards of that level left");
        }
        int now = (int) (System.currentTimeMillis() / 1000);
        int[] held = r.vips.get(target.uid);
        int from = held != null && held[0] == vipId ? Math.max(now, held[1]) : now;
        r.vips.put(target.uid, new int[] {vipId, from + Protos.getInt(req, "days") * 86400});
        fillVipUser(rsp, "vip", r, target.uid);
        MessageNano inf = protos.newPush("UU_SendChannelUserVipCardInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "identityCardLevel", level.get("vipLv").getAsInt());
        Protos.set(inf, "targetUid", target.uid);
        Protos.set(inf, "targetName", target.nickName);
        pushToRoom(r, "UU_SendChannelUserVipCardInf", inf);
    }

    /**
     * The host (seat 0) starts a team war once each team (seats 1-2, 3-4, 5-6) has someone seated: its first
     * stage runs TEAM_WAR_STAGE_SECONDS and the room hears it.
     */
    private void startTeamWar(Session s, MessageNano rsp) {
        Room r = myRoom(s);
        if (r.seats[0] != s.uid) {
            throw new Refused(RET_REFUSED, "only the host starts the team war");
        }
        for (int team = 0; team < 3; team++) {
            if (r.seats[1 + team * 2] == 0 && r.seats[2 + team * 2] == 0) {
                throw new Refused(RET_REFUSED, "a team has no one seated");
            }
        }
        int now = (int) (System.currentTimeMillis() / 1000);
        if (r.warStatus != 0 && r.warEndTs > now) {
            throw new Refused(RET_REFUSED, "the team war is on");
        }
        r.warRound = nextWarRound++;
        r.warStatus = 1;
        r.warEndTs = now + TEAM_WAR_STAGE_SECONDS;
        r.warPower.clear();
        r.warHelp.clear();
        fillTeamWar(Protos.child(rsp, "info"), r);
        MessageNano inf = protos.newPush("UU_ChangeTeamWarInfoInf");
        fillBaseInf(inf, r);
        fillTeamWar(Protos.child(inf, "info"), r);
        pushToRoom(r, "UU_ChangeTeamWarInfoInf", inf);
    }

    /** The room's team war: round, stage, end and the seated team users with their power. */
    private void fillTeamWar(Object info, Room r) {
        Protos.set(info, "roundId", r.warRound);
        Protos.set(info, "status", r.warStatus);
        Protos.set(info, "endTs", r.warEndTs);
        Protos.set(info, "stoneValue", warStone(r));
        List<Integer> seated = new ArrayList<>();
        for (int seat = 1; seat <= 6; seat++) {
            if (r.seats[seat] != 0) {
                seated.add(seat);
            }
        }
        Object[] users = Protos.children(info, "userList", seated.size());
        for (int i = 0; users != null && i < users.length; i++) {
            fillTeamWarUser(users[i], r, seated.get(i));
        }
    }

    private void fillTeamWarUser(Object user, Room r, int seat) {
        Protos.set(user, "uid", r.seats[seat]);
        Protos.set(user, "seat", seat);
        Protos.set(user, "power", r.warPower.getOrDefault(r.seats[seat], 0));
    }

    /** The energy stone of the round: the power of all teams, the gifts they received in it. */
    private int warStone(Room r) {
        return r.warPower.values().stream().mapToInt(Integer::intValue).sum();
    }

    /** GetHelpGroup: the team's helpers in the round from the offset on, with what each gave. */
    private void fillHelpGroup(MessageNano rsp, Room r, int team, int offset) {
        List<Map.Entry<Integer, Integer>> helpers = new ArrayList<>(r.warHelp.getOrDefault(team, new HashMap<>()).entrySet());
        List<Map.Entry<Integer, Integer>> page = helpers.subList(Math.min(offset, helpers.size()), helpers.size());
        Object[] infos = Protos.children(rsp, "infoList", page.size());
        for (int i = 0; i < page.size(); i++) {
            Protos.set(infos[i], "uid", page.get(i).getKey());
            Protos.set(infos[i], "helpVal", page.get(i).getValue());
        }
        Protos.set(rsp, "roundId", r.warRound);
        Protos.set(rsp, "newOffset", helpers.size());
    }

    /**
     * A gift to a team user while the war's stage runs adds its price to the user's power, to the energy
     * stone and to the giver's help of the team; the room hears the power and the stone.
     */
    private void addTeamWarPower(Room r, Account from, Account to, long price) {
        boolean on = r.warStatus != 0 && r.warEndTs > System.currentTimeMillis() / 1000;
        for (int seat = 1; on && seat <= 6; seat++) {
            if (r.seats[seat] == to.uid) {
                r.warPower.merge(to.uid, (int) price, Integer::sum);
                r.warHelp.computeIfAbsent((seat + 1) / 2, k -> new LinkedHashMap<>()).merge(from.uid, (int) price, Integer::sum);
                MessageNano inf = protos.newPush("UU_ChangeTeamWarPowerInf");
                fillBaseInf(inf, r);
                Protos.set(inf, "roundId", r.warRound);
                fillTeamWarUser(Protos.child(inf, "user"), r, seat);
                pushToRoom(r, "UU_ChangeTeamWarPowerInf", inf);
                MessageNano stone = protos.newPush("UU_ChangeTeamWarStoneInf");
                fillBaseInf(stone, r);
                Protos.set(stone, "roundId", r.warRound);
                Protos.set(stone, "stoneValue", warStone(r));
                pushToRoom(r, "UU_ChangeTeamWarStoneInf", stone);
            }
        }
    }

    /** A manager moves the love-date round to its next stage; the room hears it. */
    private void setLoveStatus(Session s, int status) {
        Room r = myRoom(s);
        if (!isManager(r, s.uid)) {
            throw new Refused(RET_REFUSED, "only a manager leads the love date");
        }
        r.loveStatus = status;
        if (status == 0) {
            // a new round: the picks of the last one go
            r.lovePicks.clear();
            r.lovePublished.clear();
        }
        MessageNano inf = protos.newPush("UU_LoveDateSetStatusInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "status", status);
        pushToRoom(r, "UU_LoveDateSetStatusInf", inf);
    }

    /** A manager opens the nine-grid sign-up; the room hears it. */
    private void startSignUp(Session s) {
        Room r = myRoom(s);
        if (!isManager(r, s.uid)) {
            throw new Refused(RET_REFUSED, "only a manager opens the sign-up");
        }
        r.gameStatus = 1;
        r.signStartUid = s.uid;
        r.gamers.clear();
        MessageNano inf = protos.newPush("UU_GameSignUpStartInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "uid", s.uid);
        fillGridsGame(Protos.child(inf, "game"), r);
        pushToRoom(r, "UU_GameSignUpStartInf", inf);
    }

    /** A user on a mic seat signs up while the sign-up is open; the room hears the game with them in it. */
    private void signUp(Session s, MessageNano rsp) {
        Room r = myRoom(s);
        if (r.gameStatus != 1) {
            throw new Refused(RET_REFUSED, "the sign-up is not open");
        }
        boolean seated = false;
        for (int seat : r.seats) {
            seated |= seat == s.uid;
        }
        if (!seated) {
            throw new Refused(RET_REFUSED, "only users on a mic seat sign up");
        }
        if (!r.gamers.contains(s.uid)) {
            r.gamers.add(s.uid);
        }
        fillGridsGame(Protos.child(rsp, "game"), r);
        MessageNano inf = protos.newPush("UU_GameSignUpInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "uid", s.uid);
        fillGridsGame(Protos.child(inf, "game"), r);
        pushToRoom(r, "UU_GameSignUpInf", inf);
    }

    /** A signed-up user leaves the game while the sign-up is open; the room hears the game without them. */
    private void quitSignUp(Session s, MessageNano rsp) {
        Room r = myRoom(s);
        if (r.gameStatus != 1 || !r.gamers.contains(s.uid)) {
            throw new Refused(RET_REFUSED, "not signed up");
        }
        r.gamers.remove(Integer.valueOf(s.uid));
        fillGridsGame(Protos.child(rsp, "game"), r);
        MessageNano inf = protos.newPush("UU_GameSignUpQuitInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "uid", s.uid);
        fillGridsGame(Protos.child(inf, "game"), r);
        pushToRoom(r, "UU_GameSignUpQuitInf", inf);
    }

    /** A manager ends the open sign-up without a game; the room hears it. */
    private void stopSignUp(Session s) {
        Room r = myRoom(s);
        if (!isManager(r, s.uid)) {
            throw new Refused(RET_REFUSED, "only a manager ends the sign-up");
        }
        if (r.gameStatus != 1) {
            throw new Refused(RET_REFUSED, "the sign-up is not open");
        }
        r.gameStatus = 0;
        r.gamers.clear();
        MessageNano inf = protos.newPush("UU_GameSignUpStopInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "uid", s.uid);
        pushToRoom(r, "UU_GameSignUpStopInf", inf);
    }

    private void fillGridsGame(Object game, Room r) {
        if (game == null) {
            return;
        }
        Object info = Protos.child(game, "gameInfo");
        Protos.set(info, "status", r.gameStatus);
        Protos.set(info, "signStartUid", r.signStartUid);
        Object[] users = Protos.children(game, "userList", r.gamers.size());
        for (int i = 0; users != null && i < users.length; i++) {
            Protos.set(users[i], "uid", r.gamers.get(i));
        }
        fillGridsRound(game, r);
    }

    private void sendChat(Session s, MessageNano req, MessageNano rsp) {
        int channelId = Protos.getInt(req, "channelId");
        Room r = myRoom(s);
        if (channelId != 0 && channelId != r.id) {
            throw new Refused(RET_REFUSED, "not in that room");
        }
        Account a = me(s);
        long now = System.currentTimeMillis();
        fillChatMsg(Protos.child(rsp, "chatMsg"), r, a, req, now);
        MessageNano inf = protos.newPush("UU_SendChatMsgInf");
        fillBaseInf(inf, r);
        Object[] msgs = Protos.children(inf, "msgs", 1);
        if (msgs != null) {
            fillChatMsg(msgs[0], r, a, req, now);
        }
        pushToRoom(r, "UU_SendChatMsgInf", inf);
    }

    private void fillChatMsg(Object target, Room r, Account from, MessageNano req, long now) {
        if (target == null) {
            return;
        }
        int type = Protos.getInt(req, "msgType");
        String content = Protos.getString(req, "content");
        Object sender = Protos.child(target, "fromUser");
        fillChannelUser(sender, r, from);
        // the sender's charm and prestige, as GetUserExpInfo counts them: the line shows their level badges
        Protos.set(sender, "charmExp", exp(from, 0));
        Protos.set(sender, "charmLevelV2", level(exp(from, 0)));
        Protos.set(Protos.child(sender, "userLite"), "prestigeExp", exp(from, 1));
        Protos.set(Protos.child(sender, "userLite"), "prestigeLevelV2", level(exp(from, 1)));
        Protos.set(target, "msgType", type);
        Protos.set(target, "msg", content);
        if (type == 1) {
            Protos.set(target, "imgUrl", content);
            Protos.set(target, "imgWeight", Protos.getInt(req, "imgWidth"));
            Protos.set(target, "imgHeight", Protos.getInt(req, "imgHeight"));
        }
        Protos.set(target, "svrMsgMstime", now);
    }

    private void pushSeats(Room r) {
        MessageNano inf = protos.newPush("UU_UpdateMicSeatInf");
        fillBaseInf(inf, r);
        fillSeats(inf, "seatList", r);
        Protos.set(inf, "timestamp", System.currentTimeMillis() / 1000);
        Protos.set(inf, "timestampMs", System.currentTimeMillis());
        pushToRoom(r, "UU_UpdateMicSeatInf", inf);
    }

    private void pushToRoom(Room r, String typeName, MessageNano push) {
        for (Session to : sessions) {
            if (to.channelId == r.id && r.members.contains(to.uid)) {
                pusher.push(to, typeName, push);
            }
        }
    }

    private void fillBaseInf(Object inf, Room r) {
        Object base = Protos.child(inf, "baseInf");
        if (base != null) {
            Protos.set(base, "channelId", r.id);
            Protos.set(base, "seq", ++r.seq);
        }
    }

    private void fillRoom(Object target, Room r) {
        if (target == null) {
            return;
        }
        Protos.set(target, "channelId", r.id);
        Protos.set(target, "shortId", r.id);
        Protos.set(target, "channelName", r.name);
        Protos.set(target, "channelOwnId", r.ownerUid);
        Protos.set(target, "onlineNum", r.members.size());
        Protos.set(target, "isLock", r.locked);
        Protos.set(target, "roomTemplateId", r.templateId);
        Protos.set(target, "classLabelId", r.classLabelId);
        Protos.set(target, "channelTypeV2", r.channelTypeV2);
        Protos.set(target, "channelImg", r.properties.getOrDefault(1, ""));
        Protos.set(target, "noticeInfo", r.properties.getOrDefault(6, ""));
        // the party's topic (SetPartyTopic): its type, the data file's name of that type and the owner's text
        Protos.set(target, "topicType", r.topicType);
        Protos.set(target, "topicTypeName", partyTopicName(r.topicType));
        Protos.set(target, "topicContent", r.topicContent);
    }

    /** The data file's name of a party topic type (GetPartyTopicList); empty for none. */
    private String partyTopicName(int topicType) {
        for (JsonElement e : metaData.getAsJsonObject("GetPartyTopicList").getAsJsonArray("topicList")) {
            if (e.getAsJsonObject().get("topicType").getAsInt() == topicType) {
                return e.getAsJsonObject().get("topicName").getAsString();
            }
        }
        return "";
    }

    /** Room lists: the id list and the room list fields that the response carries. */
    private void fillRooms(MessageNano rsp, List<Room> list) {
        List<Integer> ids = new ArrayList<>();
        for (Room r : list) {
            ids.add(r.id);
        }
        Protos.set(rsp, "channelIdList", ids);
        for (String field : new String[] {"channelLiteList", "channelList", "channelInfoList", "normalChannelList", "infoList"}) {
            Object[] targets = Protos.children(rsp, field, list.size());
            for (int i = 0; targets != null && i < targets.length; i++) {
                fillRoom(targets[i], list.get(i));
            }
        }
    }

    private void fillChannelUser(Object target, Room r, Account a) {
        if (target == null) {
            return;
        }
        Protos.set(target, "channelId", r.id);
        Protos.set(target, "roleId", roleOf(r, a.uid));
        Object lite = Protos.child(target, "userLite");
        if (lite != null) {
            fillUser(lite, a);
        }
    }

    /** UU_ChannelUserInfo of the uids asked for that are in the room. */
    private void fillChannelUsers(MessageNano rsp, Room r, int[] uids) {
        List<Account> found = new ArrayList<>();
        for (int uid : uids) {
            if (r.members.contains(uid)) {
                found.add(accounts.get(uid));
            }
        }
        Object[] users = Protos.children(rsp, "userInfoList", found.size());
        for (int i = 0; users != null && i < users.length; i++) {
            fillChannelUser(users[i], r, found.get(i));
        }
    }

    private void fillMembers(MessageNano rsp, Room r) {
        Object[] users = Protos.children(rsp, "userInfoList", r.members.size());
        for (int i = 0; users != null && i < users.length; i++) {
            fillChannelUser(users[i], r, accounts.get(r.members.get(i)));
        }
        Object[] weights = Protos.children(rsp, "onlineWeightList", r.members.size());
        for (int i = 0; weights != null && i < weights.length; i++) {
            Protos.set(weights[i], "uid", r.members.get(i));
            fillChannelUser(Protos.child(weights[i], "channelUserInfo"), r, accounts.get(r.members.get(i)));
        }
        Protos.set(rsp, "uidList", new ArrayList<>(r.members));
    }

    private void fillSeats(Object target, String field, Room r) {
        Object[] seats = Protos.children(target, field, r.seats.length);
        for (int i = 0; seats != null && i < r.seats.length; i++) {
            Protos.set(seats[i], "seat", i);
            Protos.set(seats[i], "cid", r.id);
            Protos.set(seats[i], "uid", r.seats[i]);
            Protos.set(seats[i], "status", r.seatStatus[i]);
            Protos.set(seats[i], "userStatus", r.micStatus.getOrDefault(r.seats[i], 0));
            if (r.seats[i] != 0) {
                fillChannelUser(Protos.child(seats[i], "chnUserInfo"), r, accounts.get(r.seats[i]));
            }
        }
    }

    // ---------------------------------------------------------------- IM and groups

    private Message newMessage(int fromUid, int toId, MessageNano req) {
        Object info = Protos.child(req, "msgInfo");
        Object source = info != null ? info : req;
        Message m = new Message();
        m.seq = nextImSeq++;
        m.fromUid = fromUid;
        m.toId = toId;
        m.type = Protos.getInt(source, "msgType");
        m.content = Protos.firstString(source, "msgContent", "content", "msg");
        m.time = System.currentTimeMillis() / 1000;
        return m;
    }

    private void sendIm(Session s, MessageNano req, MessageNano rsp) {
        int to = Protos.firstInt(req, "toUid", "targetUid", "withUid", "toImId", "imId");
        user(to);
        if (blackList(to).contains(me(s).uid)) {
            throw new Refused(RET_REFUSED, "消息已发出，但被对方拒收了");
        }
        if (blackList(me(s).uid).contains(to)) {
            throw new Refused(RET_REFUSED, "你已将对方拉黑，无法发送消息");
        }
        Message m = newMessage(me(s).uid, to, req);
        imMessages.add(m);
        fillMessage(Protos.child(rsp, "imMsg"), m, false);
        MessageNano push = protos.newPush("UU_SendImMsgPush");
        fillMessage(Protos.child(push, "imMsg"), m, false);
        pushToUser(to, "UU_SendImMsgPush", push);
        // the sender's own phones get it too: the chat shows a sent message from this echo
        if (to != m.fromUid) {
            pushToUser(m.fromUid, "UU_SendImMsgPush", push);
        }
    }

    private void createGroup(Session s, MessageNano req, MessageNano rsp) {
        Group g = new Group();
        g.id = nextGroupId++;
        g.name = Protos.firstString(req, "groupName", "name");
        g.ownerUid = me(s).uid;
        g.members.add(g.ownerUid);
        for (int uid : Protos.getInts(req, "uidList")) {
            g.members.add(user(uid).uid);
        }
        groups.put(g.id, g);
        Protos.set(rsp, "groupId", g.id);
    }

    /** A group standing on the server (as a client's CreateGroup would leave it); returns its id. */
    synchronized int openGroup(String name, int ownerUid, int... memberUids) {
        Group g = new Group();
        g.id = nextGroupId++;
        g.name = name;
        g.ownerUid = ownerUid;
        g.members.add(ownerUid);
        for (int uid : memberUids) {
            g.members.add(uid);
        }
        groups.put(g.id, g);
        return g.id;
    }

    /** UU_GroupInfo of the caller's groups: those it owns (created) or only belongs to (joined). */
    private void fillGroups(MessageNano rsp, String field, Session s, boolean created) {
        int uid = me(s).uid;
        List<Group> mine = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.contains(uid) && (g.ownerUid == uid) == created) {
                mine.add(g);
            }
        }
        fillGroupInfos(rsp, field, mine);
    }

    private Group existingGroup(int groupId) {
        Group g = groups.get(groupId);
        if (g == null) {
            throw new Refused(RET_REFUSED, "no such group " + groupId);
        }
        return g;
    }

    private Group group(Session s, int groupId) {
        Group g = groups.get(groupId);
        if (g == null || !g.members.contains(me(s).uid)) {
            throw new Refused(RET_REFUSED, "not in group " + groupId);
        }
        return g;
    }

    private void sendGroupMsg(Session s, MessageNano req, MessageNano rsp) {
        // UU_SendGroupMsgReq carries the group and the UU_ImMsgInfo inside its UU_SendGroupMsgInfo
        Object sent = Protos.child(req, "msgInfo");
        Object source = sent != null && Protos.has(sent, "groupId") ? sent : req;
        Group g = group(s, Protos.getInt(source, "groupId"));
        Message m = newMessage(me(s).uid, g.id, (MessageNano) source);
        g.messages.add(m);
        fillMessage(Protos.child(rsp, "groupMsg"), m, true);
        MessageNano push = protos.newPush("UU_SendGroupMsgPush");
        fillMessage(Protos.child(push, "msgInfo"), m, true);
        for (int uid : g.members) {
            pushToUser(uid, "UU_SendGroupMsgPush", push);
        }
    }

    /** A chain's message (type 23): the chain's id, title, root and who recorded in it, its merged video and cover. */
    private Message chainMessage(int fromUid, int toId, long chainId, String videoUrl, String faceUrl) {
        JsonObject content = new JsonObject();
        content.addProperty("videoUrl", videoUrl);
        content.addProperty("chainId", chainId);
        content.addProperty("faceUrl", faceUrl);
        MessageNano chain = chains.get(chainId);
        content.addProperty("title", chain == null ? "" : Protos.getString(chain, "title"));
        content.addProperty("rootUid", chain == null ? 0 : Protos.getInt(chain, "rootUid"));
        JsonArray recorded = new JsonArray();
        if (chain != null) {
            for (Object part : (Object[]) Protos.get(chain, "chainList")) {
                recorded.add(Protos.getInt(part, "uid"));
            }
        }
        content.add("uidList", recorded);
        Message m = new Message();
        m.fromUid = fromUid;
        m.toId = toId;
        m.type = 23;
        m.content = content.toString();
        m.time = System.currentTimeMillis() / 1000;
        return m;
    }

    /** A chain's merged video goes as the chain's message to the group (createFrom 1) or the user it was made for. */
    private void submitChainVoiceMerge(Session s, MessageNano req, MessageNano rsp) {
        boolean toGroup = Protos.getInt(req, "createFrom") == 1;
        int to = Protos.getInt(req, "toUid");
        Message m = chainMessage(me(s).uid, to, Protos.getInt(req, "chainId"), Protos.getString(req, "videoUrl"),
            Protos.getString(req, "coverUrl"));
        m.seq = nextImSeq++;
        fillMessage(Protos.child(rsp, "imMsg"), m, false);
        MessageNano push = protos.newPush(toGroup ? "UU_SendGroupMsgPush" : "UU_SendImMsgPush");
        fillMessage(Protos.child(push, toGroup ? "msgInfo" : "imMsg"), m, toGroup);
        if (toGroup) {
            Group g = group(s, to);
            g.messages.add(m);
            for (int uid : g.members) {
                pushToUser(uid, "UU_SendGroupMsgPush", push);
            }
        } else {
            imMessages.add(m);
            pushToUser(to, "UU_SendImMsgPush", push);
            pushToUser(m.fromUid, "UU_SendImMsgPush", push);
        }
    }

    /** UU_SendImMsgInfo / UU_SendGroupMsgInfo: sender, receiver or group, and the UU_ImMsgInfo inside. */
    private void fillMessage(Object target, Message m, boolean group) {
        if (target == null) {
            return;
        }
        Protos.set(target, "fromUid", m.fromUid);
        Protos.set(target, group ? "groupId" : "toUid", m.toId);
        Object info = Protos.child(target, "msgInfo");
        Object into = info != null ? info : target;
        Protos.set(into, "msgSeq", m.seq);
        Protos.set(into, "msgTime", m.time);
        Protos.set(into, "msgType", m.type);
        Protos.set(into, "msgContent", m.content);
    }

    private void fillMessages(MessageNano rsp, List<Message> list, boolean group) {
        for (String field : new String[] {"msgList", "imMsgList", "groupMsgList", "msgs"}) {
            Object[] targets = Protos.children(rsp, field, list.size());
            for (int i = 0; targets != null && i < targets.length; i++) {
                fillMessage(targets[i], list.get(i), group);
            }
        }
    }

    /** Each user's voice tag: the tone of their last identification, and whether they show it to themselves only. */
    private final Map<Integer, JsonObject> voiceTags = new HashMap<>();
    private final Map<Integer, Boolean> voiceTagSelfVisible = new HashMap<>();

    /**
     * The voice identification of a recording (CheckUserTone): its result goes to the user as UU_GetUserTonePush
     * with the recording's url, the tone (voiceTones in the data file) that the recording's name picks; the tone is
     * kept as the user's voice tag.
     */
    private void checkUserTone(Session s, MessageNano req) {
        String voiceUrl = Protos.getString(req, "voiceUrl");
        JsonArray tones = metaData.getAsJsonObject("voiceTones").getAsJsonArray("toneList");
        JsonObject tone = tones.get(Math.floorMod(voiceUrl.hashCode(), tones.size())).getAsJsonObject();
        voiceTags.put(me(s).uid, tone);
        MessageNano push = protos.newPush("UU_GetUserTonePush");
        fill(push, tone);
        Protos.set(push, "url", voiceUrl);
        pushToUser(me(s).uid, "UU_GetUserTonePush", push);
    }

    /** The voice tag of uid (none for a user never identified) and whether it is shown to its owner only. */
    private void fillVoiceTag(MessageNano rsp, int uid) {
        JsonObject tone = voiceTags.get(uid);
        if (tone == null) {
            return;
        }
        JsonObject tag = tone.getAsJsonObject("userVoiceTagInfo");
        fill(Protos.child(rsp, "userVoiceTagInfo"), tag);
        Protos.set(rsp, "masterTone", tag.get("masterTone").getAsString());
        Protos.set(rsp, "voiceTagId", tag.get("tagId").getAsInt());
        Protos.set(rsp, "isSelfVisible", voiceTagSelfVisible.getOrDefault(uid, false));
    }

    private void pushToUser(int uid, String typeName, MessageNano push) {
        for (Session to : sessions) {
            if (to.uid == uid) {
                pusher.push(to, typeName, push);
            }
        }
    }

    // ---------------------------------------------------------------- groups: infos, notices, invites, applies

    /** Members a group holds at most. */
    static final int GROUP_MAX = 500;
    /** UU_GroupMemberInfo.memberIdentity of the owner and of a plain member. */
    static final int GROUP_OWNER = 100;
    static final int GROUP_MEMBER = 1;
    /** UuGroup.UU_ApplyJoinGroupMsg.result: pending, agreed, rejected; ImMsgGroupInvite's message type. */
    static final int APPLY_PENDING = 0;
    static final int APPLY_AGREED = 1;
    static final int APPLY_REJECTED = 2;
    static final int MSG_TYPE_GROUP_INVITE = 19;
    /** UU_SendGroupSystemMsgPush.type of an apply to join (the group chat rings its bell for the owner). */
    static final int GROUP_SYS_APPLY = 2;

    private static final class Notice {
        int id;
        int groupId;
        int pubUid;
        int pubTime;
        String content = "";
    }

    private static final class Apply {
        int id;
        int groupId;
        int applyUid;
        int result;
        int operUid;
        long time;
    }

    private void fillGroupInfos(MessageNano rsp, String field, List<Group> list) {
        Object[] infos = Protos.children(rsp, field, list.size());
        for (int i = 0; infos != null && i < infos.length; i++) {
            Group g = list.get(i);
            Protos.set(infos[i], "groupId", g.id);
            Protos.set(infos[i], "groupName", g.name);
            Protos.set(infos[i], "ownerUid", g.ownerUid);
            Protos.set(infos[i], "memberNum", g.members.size());
            Protos.set(infos[i], "maxNum", GROUP_MAX);
            Protos.set(infos[i], "createTime", g.createTime);
            // a join waits for the owner unless a member invited the user (applyJoinGroup)
            Protos.set(infos[i], "isVerified", true);
            // the owner: no member is made an admin here (SetGroupRole is not modelled)
            Protos.set(infos[i], "adminNum", 1);
        }
    }

    /** The user's UU_GroupMemberInfo in each of its groups, with the seq it read up to. */
    private void fillGroupMemberInfos(MessageNano rsp, int uid) {
        List<Group> mine = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.contains(uid)) {
                mine.add(g);
            }
        }
        Object[] infos = Protos.children(rsp, "groupMemberInfoList", mine.size());
        for (int i = 0; infos != null && i < infos.length; i++) {
            Group g = mine.get(i);
            Protos.set(infos[i], "groupId", g.id);
            Protos.set(infos[i], "memberUid", uid);
            Protos.set(infos[i], "memberIdentity", g.ownerUid == uid ? GROUP_OWNER : GROUP_MEMBER);
            Protos.set(infos[i], "readSeq", readSeqs.getOrDefault(uid, new HashMap<>()).getOrDefault(g.id, 0));
        }
    }

    private void fillGroupMembers(MessageNano rsp, Group g) {
        List<Integer> uids = new ArrayList<>(g.members);
        Object[] infos = Protos.children(rsp, "memberInfoList", uids.size());
        for (int i = 0; infos != null && i < infos.length; i++) {
            Protos.set(infos[i], "groupId", g.id);
            Protos.set(infos[i], "memberUid", uids.get(i));
            Protos.set(infos[i], "memberIdentity", g.ownerUid == uids.get(i) ? GROUP_OWNER : GROUP_MEMBER);
        }
    }

    private void pubGroupNotice(Session s, MessageNano req) {
        Group g = group(s, Protos.getInt(req, "groupId"));
        Notice n = new Notice();
        n.id = nextNoticeId++;
        n.groupId = g.id;
        n.pubUid = me(s).uid;
        n.pubTime = (int) (System.currentTimeMillis() / 1000);
        n.content = Protos.getString(req, "content");
        notices.computeIfAbsent(g.id, k -> new ArrayList<>()).add(n);
    }

    private void fillGroupNotices(MessageNano rsp, Group g, int offset, int limit) {
        List<Notice> all = notices.getOrDefault(g.id, new ArrayList<>());
        List<Notice> shown = page(all, offset, limit);
        Object[] targets = Protos.children(rsp, "groupNoticeList", shown.size());
        for (int i = 0; targets != null && i < targets.length; i++) {
            Notice n = shown.get(i);
            Protos.set(targets[i], "noticeId", n.id);
            Protos.set(targets[i], "groupId", n.groupId);
            Protos.set(targets[i], "pubUid", n.pubUid);
            Protos.set(targets[i], "pubTime", n.pubTime);
            Protos.set(targets[i], "content", n.content);
        }
        Protos.set(rsp, "isEnd", offset + shown.size() >= all.size());
    }

    /** A member invites users: each gets the group invite as an IM message from the inviter. */
    private void inviteToGroup(Session s, MessageNano req) {
        Group g = group(s, Protos.getInt(req, "groupId"));
        for (int uid : Protos.getInts(req, "uidList")) {
            Message m = new Message();
            m.seq = nextImSeq++;
            m.fromUid = me(s).uid;
            m.toId = user(uid).uid;
            m.type = MSG_TYPE_GROUP_INVITE;
            m.content = "{\"group_id\":" + g.id + ",\"join_source_type\":" + Protos.getInt(req, "inviteType") + "}";
            m.time = System.currentTimeMillis() / 1000;
            imMessages.add(m);
            MessageNano push = protos.newPush("UU_SendImMsgPush");
            fillMessage(Protos.child(push, "imMsg"), m, false);
            pushToUser(uid, "UU_SendImMsgPush", push);
        }
    }

    /** Joins at once where the group's owner or a member invited the user, else waits for the owner, who is told. */
    private void applyJoinGroup(Session s, MessageNano req) {
        Group g = groups.get(Protos.getInt(req, "groupId"));
        if (g == null) {
            throw new Refused(RET_REFUSED, "no such group");
        }
        int uid = me(s).uid;
        if (g.members.contains(uid)) {
            return;
        }
        Apply a = new Apply();
        a.id = nextApplyId++;
        a.groupId = g.id;
        a.applyUid = uid;
        a.time = System.currentTimeMillis() / 1000;
        a.result = APPLY_PENDING;
        int inviter = Protos.getInt(req, "inviteUid");
        if (inviter != 0 && g.members.contains(inviter) && invited(inviter, uid, g.id)) {
            a.result = APPLY_AGREED;
            a.operUid = inviter;
            g.members.add(uid);
        }
        applies.put(a.id, a);
        if (a.result == APPLY_PENDING) {
            MessageNano push = protos.newPush("UU_SendGroupSystemMsgPush");
            Protos.set(push, "type", GROUP_SYS_APPLY);
            Protos.set(push, "groupId", g.id);
            Protos.set(push, "msgContent", me(s).nickName + " 申请加入群聊");
            Protos.set(push, "nowTime", a.time);
            pushToUser(g.ownerUid, "UU_SendGroupSystemMsgPush", push);
        }
    }

    /** True when inviter sent uid this group's invite. */
    private boolean invited(int inviter, int uid, int groupId) {
        for (Message m : imMessages) {
            if (m.type == MSG_TYPE_GROUP_INVITE && m.fromUid == inviter && m.toId == uid
                && m.content.contains("\"group_id\":" + groupId + ",")) {
                return true;
            }
        }
        return false;
    }

    private void fillGroupApplies(MessageNano rsp, Group g, int offset, int limit) {
        List<Apply> all = new ArrayList<>();
        for (Apply a : applies.values()) {
            if (a.groupId == g.id) {
                all.add(a);
            }
        }
        List<Apply> shown = page(all, offset, limit);
        Object[] targets = Protos.children(rsp, "applyMsgList", shown.size());
        for (int i = 0; targets != null && i < targets.length; i++) {
            Apply a = shown.get(i);
            Protos.set(targets[i], "applyId", a.id);
            Protos.set(targets[i], "applyUid", a.applyUid);
            Protos.set(targets[i], "result", a.result);
            Protos.set(targets[i], "operUid", a.operUid);
            // in milliseconds, as the apply list formats it
            Protos.set(targets[i], "applyTime", String.valueOf(a.time * 1000));
        }
        Protos.set(rsp, "isEnd", offset + shown.size() >= all.size());
    }

    /** The owner agrees (1) or rejects (2) a pending apply. */
    private void dealGroupApply(Session s, int applyId, int dealType) {
        Apply a = applies.get(applyId);
        if (a == null) {
            throw new Refused(RET_REFUSED, "no such apply");
        }
        Group g = group(s, a.groupId);
        if (g.ownerUid != me(s).uid || a.result != APPLY_PENDING) {
            throw new Refused(RET_REFUSED, "not yours to deal with");
        }
        a.result = dealType == APPLY_AGREED ? APPLY_AGREED : APPLY_REJECTED;
        a.operUid = me(s).uid;
        if (a.result == APPLY_AGREED) {
            g.members.add(a.applyUid);
        }
    }

    // ---------------------------------------------------------------- follows, new fans, black lists

    private Set<Integer> following(int uid) {
        return follows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** 1: a follows b, 2: b follows a, 3: both, 0: neither. */
    private int likeStatus(int a, int b) {
        return (following(a).contains(b) ? 1 : 0) + (following(b).contains(a) ? 2 : 0);
    }

    /** Those who follow uid, the latest first. */
    private List<Integer> fansOf(int uid) {
        List<Integer> fans = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> e : follows.entrySet()) {
            if (e.getValue().contains(uid)) {
                fans.add(0, e.getKey());
            }
        }
        return fans;
    }

    private List<Integer> friendsOf(int uid) {
        List<Integer> friends = new ArrayList<>();
        for (int fan : fansOf(uid)) {
            if (following(uid).contains(fan)) {
                friends.add(fan);
            }
        }
        return friends;
    }

    private void setLike(Session s, MessageNano req, MessageNano rsp) {
        int uid = me(s).uid;
        List<Integer> targets = new ArrayList<>();
        for (int t : Protos.getInts(req, "targetUserList")) {
            targets.add(t);
        }
        if (Protos.getInt(req, "targetUserId") != 0) {
            targets.add(Protos.getInt(req, "targetUserId"));
        }
        for (int t : targets) {
            user(t);
            if (Protos.getInt(req, "oprType") == 0) {
                if (t != uid && following(uid).add(t)) {
                    followEvents.add(new int[] {uid, t, (int) (System.currentTimeMillis() / 1000)});
                }
            } else {
                following(uid).remove(t);
            }
        }
        Protos.set(rsp, "likeStatus", targets.isEmpty() ? 0 : likeStatus(uid, targets.get(targets.size() - 1)));
    }

    /** UU_GetNewFansMsgListRsp: who followed uid (while still following), the latest first. */
    private void fillNewFans(MessageNano rsp, int uid, int offset, int limit) {
        List<int[]> fans = new ArrayList<>();
        for (int[] e : followEvents) {
            if (e[1] == uid && following(e[0]).contains(uid)) {
                fans.add(0, e);
            }
        }
        List<int[]> shown = page(fans, offset, limit);
        Object[] targets = Protos.children(rsp, "msgList", shown.size());
        for (int i = 0; targets != null && i < targets.length; i++) {
            Protos.set(targets[i], "withUid", shown.get(i)[0]);
            Protos.set(targets[i], "likeStatus", likeStatus(uid, shown.get(i)[0]));
            Protos.set(targets[i], "lastOpTime", String.valueOf(shown.get(i)[2]));
        }
        Protos.set(rsp, "totalCountNum", fans.size());
        Protos.set(rsp, "isEnd", offset + shown.size() >= fans.size());
    }

    private Set<Integer> blackList(int uid) {
        return blackLists.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** Items offset.. of a list, at most limit of them (all when limit is 0). */
    private static <T> List<T> page(List<T> list, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), list.size());
        int to = limit > 0 ? Math.min(from + limit, list.size()) : list.size();
        return new ArrayList<>(list.subList(from, to));
    }

    // ---------------------------------------------------------------- voice cards

    private static final class Voice {
        long id;
        int uid;
        boolean deleted;
        Object info;
        final Set<Integer> likes = new LinkedHashSet<>();
        final Set<Integer> dislikes = new LinkedHashSet<>();
    }

    /** True when uid liked any voice of owner. */
    private boolean likedAnyOf(int uid, int owner) {
        for (Voice v : voices.values()) {
            if (v.uid == owner && v.likes.contains(uid)) {
                return true;
            }
        }
        return false;
    }

    /** msgType 1: who liked the user's voices; 2: whose voices the user liked (UU_VoiceLikeMsgInfo, 3 when both). */
    private void fillVoiceLikes(MessageNano rsp, int uid, int msgType, int offset, int limit) {
        List<Integer> others = new ArrayList<>();
        for (Voice v : voices.values()) {
            if (msgType == 2 && v.likes.contains(uid) && !others.contains(v.uid)) {
                others.add(0, v.uid);
            } else if (msgType != 2 && v.uid == uid) {
                for (int liker : v.likes) {
                    if (!others.contains(liker)) {
                        others.add(0, liker);
                    }
                }
            }
        }
        List<Integer> shown = page(others, offset, limit);
        Object[] targets = Protos.children(rsp, "msgList", shown.size());
        for (int i = 0; targets != null && i < targets.length; i++) {
            int other = shown.get(i);
            boolean both = likedAnyOf(uid, other) && likedAnyOf(other, uid);
            Protos.set(targets[i], "withUid", other);
            Protos.set(targets[i], "isReaded", msgType == 2 || readLikers.getOrDefault(uid, new LinkedHashSet<>()).contains(other));
            Protos.set(targets[i], "opType", msgType == 2 ? 2 : 1);
            Protos.set(targets[i], "voiceLikeStatus", both ? 3 : msgType == 2 ? 1 : 2);
            Protos.set(targets[i], "lastOpTime", String.valueOf(System.currentTimeMillis() / 1000));
        }
        Protos.set(rsp, "totalCount", others.size());
        Protos.set(rsp, "isEnd", offset + shown.size() >= others.size());
        if (msgType != 2) {
            others.removeAll(readLikers.getOrDefault(uid, new LinkedHashSet<>()));
            Protos.set(rsp, "redPointNum", others.size());
        }
    }

    /** A recorded voice: the UU_VoiceInfo as sent, with its id, owner and time; the first one is the main card. */
    private void submitVoice(Session s, MessageNano req, MessageNano rsp) {
        Object info = Protos.child(req, "voiceInfo");
        Voice v = new Voice();
        v.id = nextVoiceId++;
        v.uid = me(s).uid;
        v.info = info;
        voices.put(v.id, v);
        if (mainCard(v.uid) == null) {
            mainCards.put(v.uid, v.id);
        }
        Protos.set(rsp, "voiceInfo", voiceInfo(v));
    }

    // ---------------------------------------------------------------- the voice-card recorder's guides

    /** One of the data file's guides under key (musicList, dialogueList) of tagId (0: any), picked at random; null when none. */
    private JsonObject randomGuide(String key, int tagId) {
        List<JsonObject> ofTag = new ArrayList<>();
        for (JsonElement e : metaData.getAsJsonObject("guides").getAsJsonArray(key)) {
            JsonObject guide = e.getAsJsonObject();
            JsonArray tags = guide.has("tagIdList") ? guide.getAsJsonArray("tagIdList")
                    : guide.getAsJsonObject("baseInfo").getAsJsonArray("tagIdList");
            if (tagId == 0 || tags != null && tags.contains(new JsonPrimitive(tagId))) {
                ofTag.add(guide);
            }
        }
        return ofTag.isEmpty() ? null : ofTag.get(random.nextInt(ofTag.size()));
    }

    /** One of the data file's card pictures for cards of useType (1 song, 2 dialogue, 3 mood), picked at random; null when none. */
    private JsonObject randomGuidePicture(int useType) {
        List<JsonObject> ofType = new ArrayList<>();
        for (JsonElement e : metaData.getAsJsonObject("guides").getAsJsonArray("pictureList")) {
            if (e.getAsJsonObject().getAsJsonArray("useTypeList").contains(new JsonPrimitive(useType))) {
                ofType.add(e.getAsJsonObject());
            }
        }
        return ofType.isEmpty() ? null : ofType.get(random.nextInt(ofType.size()));
    }

    /**
     * The files the guides name (path on the resource host -> content), which the host serves from the start: their
     * texts, and for each song's music a short silent placeholder (guide.m4a beside the data file).
     */
    Map<String, byte[]> guideFiles() {
        Map<String, byte[]> files = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : metaData.getAsJsonObject("guides").getAsJsonObject("files").entrySet()) {
            files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        for (JsonElement e : metaData.getAsJsonObject("guides").getAsJsonArray("musicList")) {
            String resUrl = e.getAsJsonObject().getAsJsonObject("baseInfo").get("resUrl").getAsString();
            String music = JsonParser.parseString(resUrl).getAsJsonObject().get("music").getAsString();
            try {
                // beside this file, also when a run names a data file of its own
                files.put("/" + music, Files.readAllBytes(Paths.get("stubs/com/welvevia/backend/guide.m4a")));
            } catch (IOException ex) {
                throw new IllegalStateException("the guides' placeholder music", ex);
            }
        }
        return files;
    }

    // ---------------------------------------------------------------- interest cards

    /** Each user's interest card (as the app's interest editor makes it): {interestId, circleTypeName}. */
    private final Map<Integer, Object[]> interestCards = new LinkedHashMap<>();
    /** Each user's answers to others' cards: true liked, false passed. */
    private final Map<Integer, Map<Integer, Boolean>> interestChoices = new HashMap<>();

    synchronized void makeInterestCard(int uid, int interestId, String circleTypeName) {
        interestCards.put(user(uid).uid, new Object[] {interestId, circleTypeName});
    }

    /** A like (or super like) of a card; mutual once the card's owner liked mine; the owner hears of it. */
    private void likeInterest(Session s, String name, int targetUid, MessageNano rsp) {
        int uid = me(s).uid;
        interestChoices.computeIfAbsent(uid, k -> new HashMap<>()).put(user(targetUid).uid, true);
        Protos.set(rsp, "bothLike", interestChoices.getOrDefault(targetUid, new HashMap<>()).getOrDefault(uid, false));
        String pushName = "UU_" + name + "Push";
        MessageNano push = protos.newPush(pushName);
        Protos.set(push, "fromUid", uid);
        Protos.set(push, "targetUid", targetUid);
        pushToUser(targetUid, pushName, push);
    }

    // ---------------------------------------------------------------- random dates

    /** UU_ApplyDispatchInfo.status: waiting for a receptionist, taken. */
    static final int LOVER_APPLY_WAITING = 1;
    static final int LOVER_APPLY_TAKEN = 2;
    /** UU_RandomLoverOrderInfo.status: talking, hung up. */
    static final int ROUND_TALKING = 1;
    static final int ROUND_HUNG_UP = 2;
    /** Length of a round, in seconds. */
    static final int ROUND_SECONDS = 300;

    private static final class LoverApply {
        int id;
        int fromUid;
        int timbreTypeId;
        int beginTime;
        int status = LOVER_APPLY_WAITING;
    }

    private static final class LoverRound {
        int id;
        int fromUid;
        int targetUid;
        int channelId;
        int timbreTypeId;
        int beginTime;
        int status = ROUND_TALKING;
    }

    private final Map<Integer, LoverApply> loverApplies = new LinkedHashMap<>();
    private final Map<Integer, LoverRound> loverRounds = new LinkedHashMap<>();
    private int nextLoverApplyId = 1;
    private int nextRoundId = 1;
    /** Voice channels of the rounds, apart from the rooms' ids; unique across stand-ins, as a server's are. */
    private static final java.util.concurrent.atomic.AtomicInteger DATE_CHANNELS = new java.util.concurrent.atomic.AtomicInteger(900001);

    /** The user's round that is still talking, or null. */
    private LoverRound roundOf(int uid) {
        for (LoverRound r : loverRounds.values()) {
            if (r.status == ROUND_TALKING && (r.fromUid == uid || r.targetUid == uid)) {
                return r;
            }
        }
        return null;
    }

    private void fillLoverApply(Object target, LoverApply a) {
        Protos.set(target, "applyId", a.id);
        Protos.set(target, "fromUid", a.fromUid);
        Protos.set(target, "timbreTypeId", a.timbreTypeId);
        Protos.set(target, "beginTime", a.beginTime);
        Protos.set(target, "status", a.status);
    }

    private void fillRound(Object target, LoverRound r) {
        Protos.set(target, "roundId", r.id);
        Protos.set(target, "id", r.id);
        Protos.set(target, "status", r.status);
        Protos.set(target, "fromUid", r.fromUid);
        Protos.set(target, "targetUid", r.targetUid);
        Protos.set(target, "virtualChannelId", r.channelId);
        Protos.set(target, "timbreTypeId", r.timbreTypeId);
        Protos.set(target, "beginTime", r.beginTime);
        Protos.set(target, "endTime", r.beginTime + ROUND_SECONDS);
        Protos.set(target, "duration", ROUND_SECONDS);
    }

    /** Both sides hear the round's state. */
    private void pushRound(LoverRound r) {
        MessageNano push = protos.newPush("UU_RandomLoverStatusChangePush");
        fillRound(Protos.child(push, "randomLoverOrderInfo"), r);
        pushToUser(r.fromUid, "UU_RandomLoverStatusChangePush", push);
        pushToUser(r.targetUid, "UU_RandomLoverStatusChangePush", push);
    }

    /** The other side of the user's date hears that the user went away (status 0: its last socket closed) or came back (1). */
    private void pushLoverOnline(int uid, int status) {
        LoverRound r = status == 0 && isOnline(uid) ? null : roundOf(uid);
        if (r == null) {
            return;
        }
        MessageNano push = protos.newPush("UU_RandomLoverOnlineChangePush");
        Protos.set(push, "roundId", r.id);
        Protos.set(push, "uid", uid);
        Protos.set(push, "status", status);
        pushToUser(r.fromUid == uid ? r.targetUid : r.fromUid, "UU_RandomLoverOnlineChangePush", push);
    }

    /** An apply waits for a receptionist; everyone else online hears of it. */
    private void startLoverApply(Session s, MessageNano req, MessageNano rsp) {
        int uid = me(s).uid;
        for (LoverApply a : loverApplies.values()) {
            if (a.fromUid == uid && a.status == LOVER_APPLY_WAITING) {
                throw new Refused(RET_REFUSED, "an apply of yours waits already");
            }
        }
        if (roundOf(uid) != null) {
            throw new Refused(RET_REFUSED, "on a date already");
        }
        LoverApply a = new LoverApply();
        a.id = nextLoverApplyId++;
        a.fromUid = uid;
        a.timbreTypeId = Protos.getInt(req, "timbreTypeId");
        a.beginTime = (int) (System.currentTimeMillis() / 1000);
        loverApplies.put(a.id, a);
        Protos.set(rsp, "applyId", a.id);
        MessageNano push = protos.newPush("UU_StartRandomLoverApplyPush");
        fillLoverApply(Protos.child(push, "applyDispatchInfo"), a);
        for (Session other : new ArrayList<>(sessions)) {
            if (other.uid != 0 && other.uid != uid) {
                pusher.push(other, "UU_StartRandomLoverApplyPush", push);
            }
        }
    }

    /** A receptionist takes a waiting apply: the two talk in a round of their own voice channel. */
    private void acceptLoverApply(Session s, MessageNano req, MessageNano rsp) {
        LoverApply a = loverApplies.get(Protos.getInt(req, "applyId"));
        if (a == null || a.status != LOVER_APPLY_WAITING || a.fromUid == me(s).uid) {
            throw new Refused(RET_REFUSED, "no such waiting apply");
        }
        if (roundOf(me(s).uid) != null) {
            throw new Refused(RET_REFUSED, "on a date already");
        }
        a.status = LOVER_APPLY_TAKEN;
        LoverRound r = new LoverRound();
        r.id = nextRoundId++;
        r.fromUid = a.fromUid;
        r.targetUid = me(s).uid;
        r.channelId = DATE_CHANNELS.getAndIncrement();
        r.timbreTypeId = a.timbreTypeId;
        r.beginTime = (int) (System.currentTimeMillis() / 1000);
        loverRounds.put(r.id, r);
        Protos.set(rsp, "roundId", r.id);
        Protos.set(rsp, "virtualChannelId", r.channelId);
        pushRound(r);
        MessageNano taken = protos.newPush("UU_DoingRandomLoverApplyPush");
        Protos.set(taken, "applyId", a.id);
        Protos.set(taken, "fromUid", a.fromUid);
        Protos.set(taken, "status", a.status);
        for (Session other : new ArrayList<>(sessions)) {
            if (other.uid != 0 && other.uid != a.fromUid && other.uid != r.targetUid) {
                pusher.push(other, "UU_DoingRandomLoverApplyPush", taken);
            }
        }
    }

    // ---------------------------------------------------------------- relations

    /** IM message type of a relation apply (ImMsgBindRelation). */
    static final int MSG_TYPE_RELATION_APPLY = 31;
    /** UU_CheckAuditStatusResult.status of an apply: pending, agreed, refused. */
    static final int AUDIT_PENDING = 1;
    static final int AUDIT_AGREED = 2;

    private static final class RelationApply {
        int id;
        int fromUid;
        int toUid;
        int type;
        int status = AUDIT_PENDING;
    }

    /** Each user's relations by the other's uid: 0 while only active (the chat's heart filled), else the bound type. */
    private final Map<Integer, Map<Integer, Integer>> relations = new HashMap<>();
    private final Map<Integer, RelationApply> relationApplies = new LinkedHashMap<>();
    private int nextRelationApplyId = 1;

    /** Binds the two in type; type 0 (active) leaves a bound pair as it is. */
    private void relate(int uid, int targetUid, int type) {
        for (int[] pair : new int[][] {{uid, targetUid}, {targetUid, uid}}) {
            Map<Integer, Integer> mine = relations.computeIfAbsent(pair[0], k -> new LinkedHashMap<>());
            if (type != 0 || !mine.containsKey(pair[1])) {
                mine.put(pair[1], type);
            }
        }
    }

    private void relationsOf(MessageNano rsp, int uid) {
        Map<Integer, Integer> mine = relations.getOrDefault(uid, new LinkedHashMap<>());
        Object[] infos = Protos.children(rsp, "relationList", mine.size());
        int i = 0;
        for (Map.Entry<Integer, Integer> r : mine.entrySet()) {
            Protos.set(infos[i], "uid", uid);
            Protos.set(infos[i], "targetUid", r.getKey());
            Protos.set(infos[i++], "type", r.getValue());
        }
    }

    /** An apply goes to the other as a relation-apply message in their chat. */
    private void relationApply(Session s, MessageNano req, MessageNano rsp) {
        RelationApply a = new RelationApply();
        a.id = nextRelationApplyId++;
        a.fromUid = me(s).uid;
        a.toUid = user(Protos.getInt(req, "uid")).uid;
        a.type = Protos.getInt(req, "type");
        relationApplies.put(a.id, a);
        JsonObject content = new JsonObject();
        content.addProperty("source", Protos.getInt(req, "source"));
        content.addProperty("apply_id", a.id);
        content.addProperty("relation_type", a.type);
        content.addProperty("send_txt", "");
        content.addProperty("recv_show", me(s).nickName + " 申请与你绑定关系");
        content.addProperty("send_show", "已向 " + user(a.toUid).nickName + " 申请绑定关系");
        Message m = new Message();
        m.seq = nextImSeq++;
        m.fromUid = a.fromUid;
        m.toId = a.toUid;
        m.type = MSG_TYPE_RELATION_APPLY;
        m.content = content.toString();
        m.time = System.currentTimeMillis() / 1000;
        imMessages.add(m);
        MessageNano push = protos.newPush("UU_SendImMsgPush");
        fillMessage(Protos.child(push, "imMsg"), m, false);
        pushToUser(a.toUid, "UU_SendImMsgPush", push);
        pushToUser(a.fromUid, "UU_SendImMsgPush", push);
    }

    /** The applied-to user agrees (the two are bound in the apply's type) or refuses; both hear of it. */
    private void relationAudit(Session s, MessageNano req) {
        RelationApply a = relationApplies.get(Protos.getInt(req, "applyId"));
        if (a == null || a.toUid != me(s).uid || a.status != AUDIT_PENDING) {
            throw new Refused(RET_REFUSED, "no such pending apply to you");
        }
        a.status = Protos.getInt(req, "status");
        if (a.status == AUDIT_AGREED) {
            relate(a.fromUid, a.toUid, a.type);
        }
        MessageNano push = protos.newPush("UU_RelationStarApplyAuditPush");
        Protos.set(push, "applyId", a.id);
        Protos.set(push, "status", a.status);
        Protos.set(push, "type", a.type);
        Protos.set(push, "uid", a.fromUid);
        Protos.set(push, "targetUid", a.toUid);
        pushToUser(a.fromUid, "UU_RelationStarApplyAuditPush", push);
        pushToUser(a.toUid, "UU_RelationStarApplyAuditPush", push);
    }

    /** IM message type of a voice sent into a chat (ImMsgDynamic: the voice's id and what its card shows). */
    static final int MSG_TYPE_VOICE = -6;

    private void sendVoiceToIm(Session s, MessageNano req, MessageNano rsp) {
        int to = Protos.firstInt(req, "toUid", "targetUid");
        user(to);
        Voice v = voice(Protos.getLong(req, "voiceId"));
        JsonObject card = new JsonObject();
        card.addProperty("id", v.id);
        card.addProperty("text", Protos.getString(v.info, "textContent"));
        card.addProperty("totalTime", Protos.getLong(v.info, "totalTime"));
        card.addProperty("title", Protos.getString(v.info, "title"));
        card.addProperty("bgpUrl", Protos.getString(v.info, "bgpUrl"));
        card.addProperty("voiceUrl", Protos.getString(v.info, "userVoiceUrl"));
        card.addProperty("join_voice_list", Protos.getString(req, "joinVoiceIdList"));
        card.addProperty("video_url", Protos.getString(req, "videoUrl"));
        Message m = new Message();
        m.seq = nextImSeq++;
        m.fromUid = me(s).uid;
        m.toId = to;
        m.type = MSG_TYPE_VOICE;
        m.content = card.toString();
        m.time = System.currentTimeMillis() / 1000;
        imMessages.add(m);
        fillMessage(Protos.child(rsp, "imMsg"), m, false);
        MessageNano push = protos.newPush("UU_SendImMsgPush");
        fillMessage(Protos.child(push, "imMsg"), m, false);
        pushToUser(to, "UU_SendImMsgPush", push);
    }

    private Voice voice(long id) {
        Voice v = voices.get(id);
        if (v == null || v.deleted) {
            throw new Refused(RET_REFUSED, "no such voice " + id);
        }
        return v;
    }

    private Voice mainCard(int uid) {
        Long id = mainCards.get(uid);
        return id == null ? null : voices.get(id);
    }

    private Object voiceInfo(Voice v) {
        Protos.set(v.info, "voiceId", v.id);
        Protos.set(v.info, "pubUid", v.uid);
        Protos.set(v.info, "isCard", mainCards.getOrDefault(v.uid, 0L) == v.id);
        Protos.set(v.info, "isDeleted", v.deleted);
        if (Protos.getLong(v.info, "pubTime") == 0) {
            Protos.set(v.info, "pubTime", System.currentTimeMillis() / 1000);
        }
        return v.info;
    }

    /** Other users with a main voice card, not blocked by the asker. */
    private List<Integer> cardHolders(int asker) {
        List<Integer> holders = new ArrayList<>();
        for (int uid : mainCards.keySet()) {
            if (uid != asker && !blackList(asker).contains(uid)) {
                holders.add(uid);
            }
        }
        return holders;
    }

    private boolean isOnline(int uid) {
        for (Session other : sessions) {
            if (other.uid == uid) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- posts and comments

    private void submitPost(Session s, MessageNano req, MessageNano rsp) {
        Object info = Protos.child(req, "bbsInfo");
        Object source = info != null ? info : req;
        Post p = new Post();
        p.id = nextPostId++;
        p.uid = me(s).uid;
        p.type = Protos.getInt(source, "bbsType");
        p.text = Protos.firstString(source, "text", "content");
        p.url = Protos.firstString(source, "url", "resUrl");
        p.profile = Protos.getString(source, "profile");
        p.profileV2 = Protos.getString(source, "profileV2");
        p.topicId = Protos.getInt(source, "topicId");
        p.circleId = Protos.getInt(source, "circleId");
        p.voiceId = Protos.getLong(source, "voiceId");
        p.selfVisible = Protos.getBoolean(source, "selfVisible");
        Object imgs = Protos.get(source, "imgUrlList");
        if (imgs instanceof String[]) {
            for (String img : (String[]) imgs) {
                p.imgUrls.add(img);
            }
        }
        p.createTime = (int) (System.currentTimeMillis() / 1000);
        posts.put(p.id, p);
        Protos.set(rsp, "bbsId", p.id);
        fillPost(Protos.child(rsp, "bbsInfo"), p, p.uid);
    }

    private Post post(long bbsId) {
        Post p = posts.get(bbsId);
        if (p == null || p.deleted) {
            throw new Refused(RET_REFUSED, "no such post " + bbsId);
        }
        return p;
    }

    private void fillPost(Object target, Post p, int viewer) {
        if (target == null) {
            return;
        }
        Protos.set(target, "bbsId", p.id);
        Protos.set(target, "pubUid", p.uid);
        Protos.set(target, "bbsType", p.type);
        Protos.set(target, "text", p.text);
        Protos.set(target, "url", p.url);
        Protos.set(target, "createTime", p.createTime);
        Protos.set(target, "likeNum", p.likes.size());
        Protos.set(target, "myLike", p.likes.contains(viewer));
        Protos.set(target, "commentNum", p.comments.size());
        Protos.set(target, "deleted", p.deleted);
        Protos.set(target, "profile", p.profile);
        Protos.set(target, "profileV2", p.profileV2);
        Protos.set(target, "topicId", p.topicId);
        Protos.set(target, "circleId", p.circleId);
        Protos.set(target, "voiceId", p.voiceId);
        Protos.set(target, "selfVisible", p.selfVisible);
        Protos.set(target, "imgUrlList", p.imgUrls);
    }

    private void fillPosts(MessageNano rsp, Session s, Object bbsIds) {
        List<Post> found = new ArrayList<>();
        if (bbsIds instanceof long[]) {
            for (long id : (long[]) bbsIds) {
                if (posts.containsKey(id)) {
                    found.add(posts.get(id));
                }
            }
        }
        for (String field : new String[] {"bbsInfoList", "infoList"}) {
            Object[] targets = Protos.children(rsp, field, found.size());
            for (int i = 0; targets != null && i < targets.length; i++) {
                fillPost(targets[i], found.get(i), s.uid);
            }
        }
    }

    private void comment(Session s, MessageNano req, MessageNano rsp) {
        Post p = post(Protos.getLong(req, "bbsId"));
        Comment c = new Comment();
        c.id = nextCommentId++;
        c.bbsId = p.id;
        c.uid = me(s).uid;
        c.withCommentId = Protos.getLong(req, "commentId");
        c.withUid = c.withCommentId != 0 ? liveComment(p, c.withCommentId).uid : 0;
        c.text = Protos.getString(req, "content");
        c.textV2 = Protos.getString(req, "atContent");
        c.createTime = (int) (System.currentTimeMillis() / 1000);
        p.comments.add(c);
        comments.put(c.id, c);
        bbsMsg(3, c.uid, c.withUid != 0 ? c.withUid : p.uid, p.id, c.id, c.withCommentId);
        fillComment(Protos.child(rsp, "uuComment"), c, s.uid);
    }

    private Comment liveComment(Post p, long commentId) {
        Comment c = comments.get(commentId);
        if (c == null || c.deleted || c.bbsId != p.id) {
            throw new Refused(RET_REFUSED, "no such comment " + commentId);
        }
        return c;
    }

    private void fillComment(Object target, Comment c, int viewer) {
        if (target == null) {
            return;
        }
        Protos.set(target, "commentId", c.id);
        Protos.set(target, "bbsId", c.bbsId);
        Protos.set(target, "uid", c.uid);
        Protos.set(target, "withUid", c.withUid);
        Protos.set(target, "withCommentId", c.withCommentId);
        Protos.set(target, "createTime", c.createTime);
        Protos.set(target, "isDeleted", c.deleted);
        Protos.set(target, "likeNum", c.likes.size());
        Protos.set(target, "myLike", c.likes.contains(viewer));
        Object format = Protos.child(target, "comment");
        if (format != null) {
            Protos.set(format, "text", c.text);
            Protos.set(format, "textV2", c.textV2);
        }
        Comment latest = null;
        int replies = 0;
        for (Comment reply : posts.get(c.bbsId).comments) {
            if (!reply.deleted && reply.withCommentId == c.id) {
                replies++;
                latest = reply;
            }
        }
        Protos.set(target, "replyNum", replies);
        if (latest != null) {
            fillComment(Protos.child(target, "subComment"), latest, viewer);
        }
    }

    private void fillComments(MessageNano rsp, List<Comment> list, int viewer) {
        for (String field : new String[] {"commentList", "comments"}) {
            Object[] targets = Protos.children(rsp, field, list.size());
            for (int i = 0; targets != null && i < targets.length; i++) {
                fillComment(targets[i], list.get(i), viewer);
            }
        }
    }

    /** The posts the viewer may see (others' self-visible posts aside), the newest first. */
    private List<Post> visiblePosts(Session s) {
        List<Post> visible = new ArrayList<>();
        for (Post p : posts.values()) {
            if (!p.deleted && (!p.selfVisible || p.uid == s.uid)) {
                visible.add(0, p);
            }
        }
        return visible;
    }

    /** A topic as a pick (UU_CulledTopicInfo). */
    private void culledTopic(Object target, Topic t) {
        Protos.set(target, "topicId", t.id);
        Protos.set(target, "topicName", t.name);
        Protos.set(target, "introWord", t.introWord);
    }

    private List<Post> postsOfTopic(Session s, int topicId) {
        List<Post> found = new ArrayList<>();
        for (Post p : visiblePosts(s)) {
            if (p.topicId == topicId) {
                found.add(p);
            }
        }
        return found;
    }

    /** One page (offset, limit) of the posts' ids into bbsIdList, with nextOffset and isAllEnd. */
    private void pageOfPosts(MessageNano rsp, List<Post> list, MessageNano req) {
        int offset = Math.min(Protos.getInt(req, "offset"), list.size());
        int limit = Protos.getInt(req, "limit") > 0 ? Protos.getInt(req, "limit") : 20;
        int end = Math.min(list.size(), offset + limit);
        List<Long> ids = new ArrayList<>();
        for (Post p : list.subList(offset, end)) {
            ids.add(p.id);
        }
        Protos.set(rsp, "bbsIdList", ids);
        Protos.set(rsp, "nextOffset", end);
        Protos.set(rsp, "isAllEnd", end >= list.size());
    }

    /** The posts as UU_RecommendBbsId items of bbsIdList. */
    private void recommendIds(MessageNano rsp, List<Post> list) {
        Object[] items = Protos.children(rsp, "bbsIdList", list.size());
        for (int i = 0; items != null && i < items.length; i++) {
            Protos.set(items[i], "bbsId", list.get(i).id);
        }
    }

    private void bbsMsg(int type, int oprUid, int toUid, long bbsId, long commentId, long withCommentId) {
        if (oprUid == toUid) {
            return;
        }
        BbsMsg m = new BbsMsg();
        m.id = nextBbsMsgId++;
        m.type = type;
        m.oprUid = oprUid;
        m.toUid = toUid;
        m.bbsId = bbsId;
        m.commentId = commentId;
        m.withCommentId = withCommentId;
        m.time = (int) (System.currentTimeMillis() / 1000);
        bbsMsgs.add(m);
    }

    /** The comments (msgType 3) or likes (2) on the user's posts and comments, the newest first. */
    private void bbsMsgList(Session s, MessageNano req, MessageNano rsp) {
        int type = Protos.getInt(req, "msgType");
        List<BbsMsg> mine = new ArrayList<>();
        for (BbsMsg m : bbsMsgs) {
            if (m.toUid == me(s).uid && m.type == type) {
                mine.add(0, m);
            }
        }
        int offset = Math.min(Protos.getInt(req, "offset"), mine.size());
        int limit = Protos.getInt(req, "limit") > 0 ? Protos.getInt(req, "limit") : 20;
        int end = Math.min(mine.size(), offset + limit);
        List<BbsMsg> page = mine.subList(offset, end);
        Object[] targets = Protos.children(rsp, "msgList", page.size());
        for (int i = 0; targets != null && i < targets.length; i++) {
            BbsMsg m = page.get(i);
            Protos.set(targets[i], "msgId", m.id);
            Protos.set(targets[i], "msgType", m.type);
            Protos.set(targets[i], "oprUid", m.oprUid);
            Protos.set(targets[i], "withUid", m.toUid);
            Protos.set(targets[i], "bbsId", m.bbsId);
            Protos.set(targets[i], "commentId", m.commentId);
            Protos.set(targets[i], "withCommentId", m.withCommentId);
            Protos.set(targets[i], "ctime", m.time);
        }
        Protos.set(rsp, "nextOffset", end);
        Protos.set(rsp, "isAllEnd", end >= mine.size());
    }

    private Circle circle(long circleId) {
        Circle c = circles.get((int) circleId);
        if (c == null) {
            throw new Refused(RET_REFUSED, "no such circle " + circleId);
        }
        return c;
    }

    /**
     * Signs uid in to the circle for today; returns the days signed in a row. Once a day: a sign-in again the same day
     * answers the days as they are (the circle's sign-in page signs in, then the circle page asks again for the days).
     */
    private int signIn(Circle c, int uid) {
        if (!c.members.contains(uid)) {
            throw new Refused(RET_REFUSED, "join the circle first");
        }
        int today = (int) (System.currentTimeMillis() / 86_400_000L);
        int[] last = c.signIns.get(uid);
        if (last != null && last[0] == today) {
            return last[1];
        }
        int days = last != null && last[0] == today - 1 ? last[1] + 1 : 1;
        c.signIns.put(uid, new int[] {today, days});
        return days;
    }

    /** The members uid may still remove from c today: the data file's daily count less the removals made today. */
    private int banRestCount(Circle c, int uid) {
        int[] made = c.bansMade.get(uid);
        int madeToday = made != null && made[0] == (int) (System.currentTimeMillis() / 86_400_000L) ? made[1] : 0;
        return metaData.getAsJsonObject("circleBan").get("dailyCount").getAsInt() - madeToday;
    }

    private void fillCircles(MessageNano rsp, String field, List<Circle> list, Session s) {
        Object[] targets = Protos.children(rsp, field, list.size());
        for (int i = 0; targets != null && i < targets.length; i++) {
            Circle c = list.get(i);
            int slogs = 0;
            long latest = 0;
            for (Post p : visiblePosts(s)) {
                if (p.circleId == c.id) {
                    slogs++;
                    latest = Math.max(latest, p.id);
                }
            }
            Protos.set(targets[i], "circleId", c.id);
            Protos.set(targets[i], "circleName", c.name);
            Protos.set(targets[i], "ownerUid", c.ownerUid);
            // anyone may join a circle here (no applications to review)
            Protos.set(targets[i], "isPublic", true);
            Protos.set(targets[i], "ctime", c.ctime);
            Protos.set(targets[i], "memberNum", c.members.size());
            Protos.set(targets[i], "slogNum", slogs);
            Protos.set(targets[i], "lastestBbsId", latest);
        }
    }

    // ---------------------------------------------------------------- items

    /** The user's items of each type asked, a UU_UserItemContainer a type: days left as expiredTime, status 2 once ended. */
    private void fillItems(MessageNano rsp, Account a, int[] types) {
        int now = (int) (System.currentTimeMillis() / 1000);
        Object[] containers = Protos.children(rsp, "userItemContainerList", types.length);
        for (int t = 0; t < types.length; t++) {
            List<Integer> ids = new ArrayList<>();
            for (int id : a.items.keySet()) {
                if (itemType(id) == types[t]) {
                    ids.add(id);
                }
            }
            Protos.set(containers[t], "itemContainerType", types[t]);
            Object[] infos = Protos.children(containers[t], "userItemList", ids.size());
            for (int i = 0; i < ids.size(); i++) {
                int[] held = a.items.get(ids.get(i));
                Protos.set(infos[i], "itemId", ids.get(i));
                Protos.set(infos[i], "itemStatus", held[1] > now ? held[0] : 2);
                Protos.set(infos[i], "expiredTime", Math.max(0, (held[1] - now + 86399) / 86400));
                Protos.set(infos[i], "mtime", held[2]);
            }
        }
    }

    /** A user puts an item to use (1) or off (0): one item of a type at a time, tail lights aside; an ended one stays 2. */
    private void useItem(Account a, int itemId, int status, MessageNano rsp) {
        int[] held = a.items.get(itemId);
        if (held == null) {
            throw new Refused(RET_REFUSED, "item not owned");
        }
        boolean running = held[1] > System.currentTimeMillis() / 1000;
        if (running && status == 1 && itemType(itemId) != TRAIL_ITEM) {
            for (Map.Entry<Integer, int[]> other : a.items.entrySet()) {
                if (itemType(other.getKey()) == itemType(itemId)) {
                    other.getValue()[0] = 0;
                }
            }
        }
        if (running) {
            held[0] = status;
        }
        Object changed = Protos.child(rsp, "newUserItemStatus");
        Protos.set(changed, "itemId", itemId);
        Protos.set(changed, "itemStatus", running ? held[0] : 2);
    }

    private static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    private static int[] toArray(Set<Integer> set) {
        int[] array = new int[set.size()];
        int i = 0;
        for (int v : set) {
            array[i++] = v;
        }
        return array;
    }

    private static Object firstChild(Object msg, String... names) {
        for (String name : names) {
            if (Protos.has(msg, name)) {
                return Protos.child(msg, name);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- gifts, the bag, donations, room invites

    /** A gift on offer: its price in a currency, its group (BAG_GIFT_GROUP: sent only from the bag) and type. */
    private static final class Gift {
        int id;
        String name = "";
        int price;
        int currencyId;
        int groupId;
        int type;
        /** The package.json of the gift's effect package (served at /gift/effect/<id>.zip), null when it has none. */
        JsonObject effectPackage;
    }

    /** What a gift paid from the balance answers when the balance doesn't cover it (the app's low-balance code). */
    static final int RET_LOW_BALANCE = 12025;
    /** The wallet's income balance (MoneyBagActivity's currency 12): what the gifts a user received were worth. */
    static final int INCOME_CURRENCY = 12;
    /** UU_BagItem.type of a gift in the bag (its linkId is the gift id). */
    static final int BAG_GIFT = 1;
    /** fromWhere of a gift sent from the bag tab (the gift panel's tagType 2). */
    static final int FROM_BAG = 2;
    static final int BAG_GIFT_GROUP = 2;
    /** giftType of a lucky gift (the panel sends it with SendLuckyGift). */
    static final int LUCKY_GIFT_TYPE = 4;
    /** ImMsgInvite's message type: an invitation to the sender's room. */
    static final int MSG_TYPE_ROOM_INVITE = 11;

    private final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    private int giftVersion;

    // the gifts that the data file has on offer from the start (lucky stars, the ship tickets' voyager, the universe's supplies)
    {
        for (JsonElement e : metaData.getAsJsonObject("giftsOnOffer").getAsJsonArray("giftList")) {
            JsonObject g = e.getAsJsonObject();
            offerGift(g.get("giftId").getAsInt(), g.get("name").getAsString(), g.get("price").getAsInt(),
                    g.get("currencyId").getAsInt(), g.get("groupId").getAsInt(), g.get("giftType").getAsInt());
            gifts.get(g.get("giftId").getAsInt()).effectPackage = g.getAsJsonObject("effectPackage");
        }
    }

    /** The gifts' effect packages (path on this host -> zip): package.json and its sound, guide.m4a beside the data file. */
    Map<String, byte[]> giftEffectFiles() {
        Map<String, byte[]> files = new LinkedHashMap<>();
        for (Gift g : gifts.values()) {
            if (g.effectPackage == null) {
                continue;
            }
            java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
                out.putNextEntry(new java.util.zip.ZipEntry("package.json"));
                out.write(g.effectPackage.toString().getBytes(StandardCharsets.UTF_8));
                out.putNextEntry(new java.util.zip.ZipEntry(g.effectPackage.get("audioFile").getAsString()));
                out.write(Files.readAllBytes(Paths.get("stubs/com/welvevia/backend/guide.m4a")));
            } catch (IOException ex) {
                throw new IllegalStateException("the gift's effect package", ex);
            }
            files.put("/gift/effect/" + g.id + ".zip", zip.toByteArray());
        }
        return files;
    }

    /** Puts a gift on offer, as the server's operators set it up. */
    synchronized void offerGift(int giftId, String name, int price, int currencyId, int groupId, int giftType) {
        Gift g = new Gift();
        g.id = giftId;
        g.name = name;
        g.price = price;
        g.currencyId = currencyId;
        g.groupId = groupId;
        g.type = giftType;
        gifts.put(giftId, g);
        giftVersion++;
    }

    /** Credits a user's balance in a currency: only a test's own call does this (nothing is paid here). */
    synchronized void credit(int uid, int currencyId, int amount) {
        user(uid).balances.merge(currencyId, amount, Integer::sum);
    }

    /** A user's noble level, as the noble purchase (never paid here) would leave it. */
    synchronized void setNobleLevel(int uid, int level) {
        Account a = user(uid);
        a.nobleLevel = level;
        a.nobleTime = (int) (System.currentTimeMillis() / 1000);
    }

    /** Puts num of a gift (type BAG_GIFT) or item into a user's bag. */
    synchronized void giveBagItem(int uid, int type, int linkId, int num) {
        user(uid).bag.merge(java.util.Arrays.asList(type, linkId), num, Integer::sum);
    }

    private void fillBag(MessageNano rsp, Account a) {
        List<List<Integer>> keys = new ArrayList<>(a.bag.keySet());
        Object[] targets = Protos.children(rsp, "list", keys.size());
        for (int i = 0; targets != null && i < targets.length; i++) {
            Protos.set(targets[i], "type", keys.get(i).get(0));
            Protos.set(targets[i], "linkId", keys.get(i).get(1));
            Object[] details = Protos.children(targets[i], "detailList", 1);
            Protos.set(details[0], "num", a.bag.get(keys.get(i)));
        }
    }

    private void fillGift(Object target, Gift g) {
        Protos.set(target, "giftId", g.id);
        Protos.set(target, "giftName", g.name);
        Protos.set(target, "giftPrice", g.price);
        Protos.set(target, "currencyId", g.currencyId);
        Protos.set(target, "groupId", g.groupId);
        Protos.set(target, "giftType", g.type);
        if (g.effectPackage != null) {
            Protos.set(target, "fullSvrUrl", httpRoot + "/gift/effect/" + g.id + ".zip");
        }
    }

    /** UU_GiftMetaData: the gifts on offer in their groups, and the version that changes with them. */
    private void fillGiftMetaData(MessageNano rsp) {
        Object data = Protos.child(rsp, "giftMetaData");
        Map<Integer, List<Gift>> byGroup = new LinkedHashMap<>();
        for (Gift g : gifts.values()) {
            byGroup.computeIfAbsent(g.groupId, k -> new ArrayList<>()).add(g);
        }
        List<Integer> groupIds = new ArrayList<>(byGroup.keySet());
        Object[] groupInfos = Protos.children(data, "giftGroupInfo", groupIds.size());
        for (int i = 0; groupInfos != null && i < groupInfos.length; i++) {
            Protos.set(groupInfos[i], "giftGroupId", groupIds.get(i));
            List<Gift> inGroup = byGroup.get(groupIds.get(i));
            Object[] infos = Protos.children(groupInfos[i], "gifts", inGroup.size());
            for (int j = 0; j < inGroup.size(); j++) {
                fillGift(infos[j], inGroup.get(j));
            }
        }
        Protos.set(data, "giftVersion", giftVersion);
    }

    /** Each room template asked for offers the gifts on sale (all but the bag gifts), the lucky ones in their own list. */
    private void fillTemplateGifts(MessageNano rsp, int templates) {
        List<Integer> onSale = new ArrayList<>();
        List<Integer> lucky = new ArrayList<>();
        for (Gift g : gifts.values()) {
            if (g.groupId != BAG_GIFT_GROUP) {
                (g.type == LUCKY_GIFT_TYPE ? lucky : onSale).add(g.id);
            }
        }
        // every template offers the emotions of the emotion pack
        List<Integer> emotions = new ArrayList<>();
        for (JsonElement e : metaData.getAsJsonObject("GetEmotionBasePack").getAsJsonArray("infoList")) {
            emotions.add(e.getAsJsonObject().get("emotionId").getAsInt());
        }
        Object[] infos = Protos.children(rsp, "templateInfoList", templates);
        for (int i = 0; infos != null && i < infos.length; i++) {
            Protos.set(infos[i], "giftIdList", onSale);
            Protos.set(infos[i], "giftIdListLucky", lucky);
            Protos.set(infos[i], "emotionIdList", emotions);
        }
    }

    private void fillGiftInfos(MessageNano rsp, String field, int[] giftIds) {
        List<Gift> found = new ArrayList<>();
        for (int id : giftIds) {
            if (gifts.containsKey(id)) {
                found.add(gifts.get(id));
            }
        }
        Object[] targets = Protos.children(rsp, field, found.size());
        for (int i = 0; targets != null && i < targets.length; i++) {
            fillGift(targets[i], found.get(i));
        }
    }

    /**
     * SendGift, SendLuckyGift (one receiver) and MultipleSendGift (toUserList): a bag gift is paid from
     * the bag while it holds enough, any other from the balance while it covers the price. The room
     * gets the gift push; the price counts as the sender's donation in the room and as the receiver's income.
     */
    private void sendGift(Session s, String name, MessageNano req, MessageNano rsp) {
        Room r = myRoom(s);
        Account from = me(s);
        Object info = Protos.child(req, "giftInfo");
        Gift g = gifts.get(Protos.getInt(info, "giftId"));
        if (g == null) {
            throw new Refused(RET_REFUSED, "no such gift");
        }
        int amount = Math.max(1, Protos.getInt(info, "giftAmount"));
        List<Account> receivers = new ArrayList<>();
        Object list = Protos.get(req, "toUserList");
        if (list instanceof Object[]) {
            for (Object to : (Object[]) list) {
                receivers.add(user(Protos.getInt(Protos.child(to, "userLite"), "uid")));
            }
        } else {
            receivers.add(user(Protos.getInt(Protos.child(Protos.child(req, "toUser"), "userLite"), "uid")));
        }
        int total = amount * receivers.size();
        long price = (long) g.price * total;
        if (Protos.getInt(req, "fromWhere") == FROM_BAG) {
            List<Integer> key = java.util.Arrays.asList(BAG_GIFT, g.id);
            int held = from.bag.getOrDefault(key, 0);
            if (held < total) {
                throw new Refused(RET_REFUSED, "the bag doesn't hold enough of this gift");
            }
            if (held == total) {
                from.bag.remove(key);
            } else {
                from.bag.put(key, held - total);
            }
        } else {
            if (g.groupId == BAG_GIFT_GROUP) {
                throw new Refused(RET_REFUSED, "a bag gift is sent from the bag");
            }
            int balance = from.balances.getOrDefault(g.currencyId, 0);
            if (price > balance) {
                throw new Refused(RET_LOW_BALANCE, "balance too low");
            }
            from.balances.put(g.currencyId, (int) (balance - price));
        }
        r.donations.merge(from.uid, price, Long::sum);
        MessageNano inf = protos.newPush("UU_SendGiftInf");
        fillBaseInf(inf, r);
        Object[] ops = Protos.children(inf, "sendGiftOpList", receivers.size());
        Object[] rspOps = Protos.children(rsp, "sendGiftOpList", receivers.size());
        int now = (int) (System.currentTimeMillis() / 1000);
        for (int i = 0; i < receivers.size(); i++) {
            Account to = receivers.get(i);
            to.received.merge(g.id, amount, Integer::sum);
            to.balances.merge(INCOME_CURRENCY, g.price * amount, Integer::sum);
            giftRecords.add(new GiftRecord(from.uid, to.uid, r.id, (long) g.price * amount, now));
            addTeamWarPower(r, from, to, (long) g.price * amount);
            fillGiftOp(ops[i], r, from, to, g, amount, now);
            if (rspOps != null) {
                fillGiftOp(rspOps[i], r, from, to, g, amount, now);
            }
        }
        fillGiftOp(Protos.child(rsp, "sendGiftOp"), r, from, receivers.get(0), g, amount, now);
        Protos.set(rsp, "totalPrice", price);
        Protos.set(rsp, "allTotalPrice", price);
        Protos.set(rsp, "totalNum", total);
        Protos.set(rsp, "allTotalNum", total);
        Protos.set(rsp, "fromWhere", Protos.getInt(req, "fromWhere"));
        Protos.set(rsp, "sendGiftType", Protos.getInt(req, "sendGiftType"));
        pushToRoom(r, "UU_SendGiftInf", inf);
        pushBattleValues(r);
    }

    private void fillGiftOp(Object op, Room r, Account from, Account to, Gift g, int amount, int now) {
        if (op == null) {
            return;
        }
        Object giftInfo = Protos.child(op, "giftInfo");
        Protos.set(giftInfo, "giftId", g.id);
        Protos.set(giftInfo, "giftAmount", amount);
        fillChannelUser(Protos.child(op, "fromUser"), r, from);
        fillChannelUser(Protos.child(op, "toUser"), r, to);
        Protos.set(op, "svrSendTime", now);
        Protos.set(op, "sendGiftChannelId", r.id);
        Protos.set(op, "totalPrice", (long) g.price * amount);
    }

    /** What the users asked for (all givers when none is named) gave in the room. */
    private void fillDonations(MessageNano rsp, Room r, int[] uids) {
        List<Integer> asked = new ArrayList<>();
        if (uids.length == 0) {
            asked.addAll(r.donations.keySet());
        } else {
            for (int uid : uids) {
                asked.add(uid);
            }
        }
        Object[] targets = Protos.children(rsp, "channelUserDonationList", asked.size());
        for (int i = 0; targets != null && i < targets.length; i++) {
            long given = r.donations.getOrDefault(asked.get(i), 0L);
            Protos.set(targets[i], "uid", asked.get(i));
            Protos.set(targets[i], "dailyDonation", given);
            Protos.set(targets[i], "totalDonation", given);
        }
    }

    /** The gift wall: the gifts a user received, with how many of each. */
    private void fillGiftWall(MessageNano rsp, Account a) {
        List<Integer> ids = new ArrayList<>(a.received.keySet());
        Protos.set(rsp, "giftNumOwn", ids.size());
        Object[] targets = Protos.children(rsp, "giftWallData", ids.size());
        for (int i = 0; targets != null && i < targets.length; i++) {
            Gift g = gifts.get(ids.get(i));
            Protos.set(targets[i], "giftId", g.id);
            Protos.set(targets[i], "giftName", g.name);
            Protos.set(targets[i], "giftType", g.type);
            Protos.set(targets[i], "giftNum", a.received.get(g.id));
        }
    }

    /** A guard of an anchor: who guards, at which level, for how long, worth what was paid. */
    private static final class Guard {
        int anchorUid;
        int guarderUid;
        int level;
        int beginAt;
        int expiredAt;
        int value;
    }

    private final List<Guard> guards = new ArrayList<>();

    /** Guarding an anchor is paid from the guarder's coins (currency 11) while they cover the price. */
    private void applyGuard(Session s, MessageNano req) {
        Account guarder = me(s);
        Account anchor = user(Protos.getInt(req, "anchorUid"));
        int price = Protos.getInt(req, "price");
        int balance = guarder.balances.getOrDefault(11, 0);
        if (price <= 0 || price > balance) {
            throw new Refused(RET_LOW_BALANCE, "balance too low");
        }
        guarder.balances.put(11, balance - price);
        Guard g = new Guard();
        g.anchorUid = anchor.uid;
        g.guarderUid = guarder.uid;
        g.level = Protos.getInt(req, "anchorGuardLevel");
        g.beginAt = (int) (System.currentTimeMillis() / 1000);
        g.expiredAt = g.beginAt + Math.max(1, Protos.getInt(req, "effectiveDays")) * 86400;
        g.value = price;
        guards.add(g);
    }

    private void fillGuards(MessageNano rsp, int[] anchorUids) {
        List<Guard> found = new ArrayList<>();
        for (Guard g : guards) {
            for (int uid : anchorUids) {
                if (g.anchorUid == uid) {
                    found.add(g);
                }
            }
        }
        Object[] targets = Protos.children(rsp, "anchorGuardInfoList", found.size());
        for (int i = 0; targets != null && i < targets.length; i++) {
            Guard g = found.get(i);
            Protos.set(targets[i], "anchorUid", g.anchorUid);
            Protos.set(targets[i], "guarderUid", g.guarderUid);
            Protos.set(targets[i], "anchorGuardLevel", g.level);
            Protos.set(targets[i], "guardBeginAt", g.beginAt);
            Protos.set(targets[i], "guardExpiredAt", g.expiredAt);
            Protos.set(targets[i], "guardValue", g.value);
        }
    }

    /** An invitation to the inviter's room reaches the invited user as an IM message (ImMsgInvite). */
    private void inviteToRoom(Session s, MessageNano req, MessageNano rsp) {
        int channelId = Protos.getInt(req, "channelId");
        Room r = channelId != 0 ? room(channelId) : myRoom(s);
        Message m = new Message();
        m.seq = nextImSeq++;
        m.fromUid = me(s).uid;
        m.toId = user(Protos.getInt(req, "targetUid")).uid;
        m.type = MSG_TYPE_ROOM_INVITE;
        m.content = "{\"cid\":" + r.id + ",\"imageUrl\":\"\"}";
        m.time = System.currentTimeMillis() / 1000;
        imMessages.add(m);
        fillMessage(Protos.child(rsp, "imMsg"), m, false);
        MessageNano push = protos.newPush("UU_SendImMsgPush");
        fillMessage(Protos.child(push, "imMsg"), m, false);
        pushToUser(m.toId, "UU_SendImMsgPush", push);
    }

    // ---------------------------------------------------------------- sweet dates

    /** UU_GetUserCurrentSceneRsp's scene of a running sweet date. */
    static final int SCENE_SWEET_DATE = 3;
    /** An apply's status as its push tells it: waiting, refused, accepted. */
    static final int SWEET_APPLYING = 1;
    static final int SWEET_REFUSED = 2;
    static final int SWEET_ACCEPTED = 3;
    /** DoingSweetDateApply's doType: accept or refuse. */
    static final int SWEET_DO_ACCEPT = 1;
    /** How long an apply waits for its answer, and a date lasts, in seconds. */
    static final int SWEET_APPLY_SECONDS = 60;
    static final int SWEET_DATE_SECONDS = 30 * 60;

    private static final class SweetApply {
        int id;
        int fromUid;
        int type;
        int status;
        int endTime;
        int channelId;
        final List<Integer> targets = new ArrayList<>();
    }

    private static final class SweetDate {
        int roundId;
        int uid;
        int type;
        int channelId;
        int ctime;
        int etime;
        final List<Integer> acceptUids = new ArrayList<>();
    }

    private final Map<Integer, SweetApply> sweetApplies = new LinkedHashMap<>();
    private final List<SweetDate> sweetDates = new ArrayList<>();
    private int nextSweetId = 1;

    /** The applicant asks the target users from the room it is in; each target hears the apply. */
    private void startSweetApply(Session s, MessageNano req) {
        SweetApply a = new SweetApply();
        a.id = nextSweetId++;
        a.fromUid = me(s).uid;
        a.type = Protos.getInt(req, "type");
        a.status = SWEET_APPLYING;
        a.endTime = (int) (System.currentTimeMillis() / 1000) + SWEET_APPLY_SECONDS;
        a.channelId = myRoom(s).id;
        for (int uid : Protos.getInts(req, "targetUidList")) {
            a.targets.add(user(uid).uid);
        }
        sweetApplies.put(a.id, a);
        for (int uid : a.targets) {
            pushToUser(uid, "UU_StartSweetDateApplyPush", sweetApplyPush(a));
        }
    }

    /** A target accepts (the date starts in the applicant's room) or refuses; the applicant hears it. */
    private void answerSweetApply(Session s, MessageNano req) {
        SweetApply a = sweetApplies.get(Protos.getInt(req, "applyId"));
        int uid = me(s).uid;
        if (a == null || !a.targets.contains(uid) || a.status != SWEET_APPLYING
                || a.endTime < System.currentTimeMillis() / 1000) {
            throw new Refused(RET_REFUSED, "no such apply waiting");
        }
        if (Protos.getInt(req, "doType") == SWEET_DO_ACCEPT) {
            a.status = SWEET_ACCEPTED;
            SweetDate d = new SweetDate();
            d.roundId = nextSweetId++;
            d.uid = a.fromUid;
            d.type = a.type;
            d.channelId = a.channelId;
            d.ctime = (int) (System.currentTimeMillis() / 1000);
            d.etime = d.ctime + SWEET_DATE_SECONDS;
            d.acceptUids.add(uid);
            sweetDates.add(d);
        } else {
            a.status = SWEET_REFUSED;
        }
        pushToUser(a.fromUid, "UU_StartSweetDateApplyPush", sweetApplyPush(a));
    }

    private MessageNano sweetApplyPush(SweetApply a) {
        MessageNano push = protos.newPush("UU_StartSweetDateApplyPush");
        Protos.set(push, "applyId", a.id);
        Protos.set(push, "fromUid", a.fromUid);
        Protos.set(push, "status", a.status);
        Protos.set(push, "sweetDateType", a.type);
        Protos.set(push, "endTime", a.endTime);
        return push;
    }

    /** The date uid takes part in (as the applicant or one who accepted) that has not ended. */
    private SweetDate sweetDateOf(int uid) {
        long now = System.currentTimeMillis() / 1000;
        for (SweetDate d : sweetDates) {
            if (d.etime > now && (d.uid == uid || d.acceptUids.contains(uid))) {
                return d;
            }
        }
        return null;
    }

    private void fillSweetDate(Object info, SweetDate d) {
        Protos.set(info, "roundId", d.roundId);
        Protos.set(info, "uid", d.uid);
        Protos.set(info, "type", d.type);
        Protos.set(info, "status", SWEET_ACCEPTED);
        Protos.set(info, "channelId", d.channelId);
        Protos.set(info, "doingChannelId", d.channelId);
        Protos.set(info, "ctime", d.ctime);
        Protos.set(info, "etime", d.etime);
        Protos.set(info, "acceptUidList", d.acceptUids);
    }

    // ---------------------------------------------------------------- love dates, wishes, gift themes, nobles, room VIPs, frames

    /** A radio room: of the listening template (3) or of its pk (LISTEN_PK_TEMPLATE), as the app's isFMRoom. */
    private static boolean isRadio(Room r) {
        return r.templateId == 3 || r.templateId == LISTEN_PK_TEMPLATE;
    }
    /** How long a room counts as new on the new rooms' ranks. */
    static final int NEW_ROOM_DAYS = 7;
    private int nextLoveMatchId = 1;

    /** A guest's pick of the round (the first commit has no request for it): kept until the round starts again. */
    synchronized void lovePick(int uid, int targetUid) {
        for (Room r : rooms.values()) {
            if (r.members.contains(uid)) {
                r.lovePicks.put(uid, user(targetUid).uid);
            }
        }
    }

    private void fillLovePicks(MessageNano rsp, Room r) {
        List<Map.Entry<Integer, Integer>> picks = new ArrayList<>(r.lovePicks.entrySet());
        Object[] list = Protos.children(rsp, "selectList", picks.size());
        for (int i = 0; list != null && i < list.length; i++) {
            Protos.set(list[i], "uid", picks.get(i).getKey());
            Protos.set(list[i], "targetUid", picks.get(i).getValue());
            Protos.set(list[i], "hasPub", r.lovePublished.contains(picks.get(i).getKey()));
        }
    }

    /** The host publishes a guest's pick: the room hears it, and two guests who picked each other go on the wall. */
    private void publishLovePick(Session s, int uid) {
        Room r = myRoom(s);
        if (!isManager(r, s.uid)) {
            throw new Refused(RET_REFUSED, "only a manager leads the love date");
        }
        Integer target = r.lovePicks.get(uid);
        if (target == null || !r.lovePublished.add(uid)) {
            throw new Refused(RET_REFUSED, "no pick to publish");
        }
        Account a = user(uid);
        Account b = user(target);
        MessageNano inf = protos.newPush("UU_LoveDatePublicSelectInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "uid", a.uid);
        Protos.set(inf, "nickName", a.nickName);
        Protos.set(inf, "targetUid", b.uid);
        Protos.set(inf, "targetName", b.nickName);
        pushToRoom(r, "UU_LoveDatePublicSelectInf", inf);
        if (Integer.valueOf(uid).equals(r.lovePicks.get(target)) && r.lovePublished.contains(target)) {
            int[] match = {nextLoveMatchId++, b.uid, a.uid, now()};
            r.loveWall.add(match);
            MessageNano ok = protos.newPush("UU_LoveDateMatchOkInf");
            fillBaseInf(ok, r);
            Protos.set(ok, "cid", r.id);
            Protos.set(ok, "channelName", r.name);
            Protos.set(ok, "matchId", match[0]);
            fillUser(Protos.child(ok, "user"), b);
            fillUser(Protos.child(ok, "targetUser"), a);
            fillLoveMatch(Protos.child(ok, "matchData"), match);
            pushToRoom(r, "UU_LoveDateMatchOkInf", ok);
        }
    }

    private void fillLoveMatch(Object data, int[] match) {
        Protos.set(data, "matchId", match[0]);
        Protos.set(data, "uid", match[1]);
        Protos.set(data, "targetUid", match[2]);
        Protos.set(data, "time", match[3]);
        Protos.set(data, "loveVal", (int) loveValue(match));
    }

    /** A match's love value: the gifts' price that its two gave each other since they matched. */
    private long loveValue(int[] match) {
        long value = 0;
        for (GiftRecord g : giftRecords) {
            if (g.time >= match[3] && (g.fromUid == match[1] && g.toUid == match[2] || g.fromUid == match[2] && g.toUid == match[1])) {
                value += g.value;
            }
        }
        return value;
    }

    /** The wall's top: its three matches of the highest love value (the earlier first of equal ones), and how many it holds. */
    private void fillLoveWallTop(MessageNano rsp, Room r) {
        List<int[]> top = new ArrayList<>(r.loveWall);
        top.sort((a, b) -> Long.compare(loveValue(b), loveValue(a)));
        top = top.subList(0, Math.min(3, top.size()));
        Object[] list = Protos.children(rsp, "topN", top.size());
        for (int i = 0; list != null && i < list.length; i++) {
            fillLoveMatch(list[i], top.get(i));
        }
        Protos.set(rsp, "totalMatchNum", r.loveWall.size());
    }

    /** The room's matches, the latest first, a page of limit from offset. */
    private void fillLoveWall(MessageNano rsp, Room r, int offset, int limit) {
        List<int[]> wall = new ArrayList<>(r.loveWall);
        java.util.Collections.reverse(wall);
        int end = limit > 0 ? Math.min(wall.size(), offset + limit) : wall.size();
        List<int[]> page = offset < end ? wall.subList(offset, end) : new ArrayList<>();
        Object[] list = Protos.children(rsp, "list", page.size());
        for (int i = 0; list != null && i < list.length; i++) {
            fillLoveMatch(list[i], page.get(i));
        }
        Protos.set(rsp, "isAllEnd", end >= wall.size());
    }

    /** Who gave the anchor most today (its BOSS values, one a gift's price), limit of them (0: all), and the asker's. */
    private void fillWishRank(Session s, MessageNano rsp, int anchorUid, int limit) {
        Map<Integer, Long> wishes = new HashMap<>();
        for (GiftRecord g : giftRecords) {
            if (g.toUid == anchorUid && g.time >= dayStart(now(), false)) {
                wishes.merge(g.fromUid, g.value, Long::sum);
            }
        }
        List<Integer> ids = ranked(wishes);
        ids = limit > 0 ? ids.subList(0, Math.min(limit, ids.size())) : ids;
        Object[] list = Protos.children(rsp, "wishRankList", ids.size());
        for (int i = 0; list != null && i < list.length; i++) {
            Protos.set(list[i], "uid", ids.get(i));
            Protos.set(list[i], "wishValue", (int) (long) wishes.get(ids.get(i)));
        }
        Protos.set(rsp, "selfWishValue", (int) (long) wishes.getOrDefault(me(s).uid, 0L));
    }

    /**
     * The data file's gift themes (giftThemeGifts): one is lit once the user received each of its gifts, with as many
     * stars (up to 3) as the fewest received of them.
     */
    private void fillGiftThemes(MessageNano rsp, Account a) {
        List<int[]> lit = new ArrayList<>();
        for (JsonElement e : metaData.getAsJsonArray("giftThemeGifts")) {
            int stars = 3;
            for (JsonElement gift : e.getAsJsonObject().getAsJsonArray("giftIdList")) {
                stars = Math.min(stars, a.received.getOrDefault(gift.getAsInt(), 0));
            }
            if (stars > 0) {
                lit.add(new int[] {e.getAsJsonObject().get("giftThemeId").getAsInt(), stars});
            }
        }
        Object[] list = Protos.children(rsp, "infoList", lit.size());
        for (int i = 0; list != null && i < list.length; i++) {
            Protos.set(list[i], "giftThemeId", lit.get(i)[0]);
            Protos.set(list[i], "isLit", true);
            Protos.set(list[i], "maxStar", lit.get(i)[1]);
        }
        Protos.set(rsp, "totalLitCount", lit.size());
    }

    /** The noble levels of the users asked who have one. */
    private void fillNobles(MessageNano rsp, int[] uids) {
        List<Account> nobles = new ArrayList<>();
        for (int uid : uids) {
            Account a = accounts.get(uid);
            if (a != null && a.nobleLevel > 0) {
                nobles.add(a);
            }
        }
        Object[] list = Protos.children(rsp, "nobleInfoList", nobles.size());
        for (int i = 0; list != null && i < list.length; i++) {
            Protos.set(list[i], "uid", nobles.get(i).uid);
            Protos.set(list[i], "level", nobles.get(i).nobleLevel);
        }
    }

    /** The convenes that still hold for a user: who called, and until when. */
    private void fillConvenesTo(MessageNano rsp, int uid) {
        List<int[]> held = new ArrayList<>();
        convenes.forEach((caller, called) -> {
            Integer end = called.get(uid);
            if (end != null && end > now()) {
                held.add(new int[] {caller, end});
            }
        });
        Object[] list = Protos.children(rsp, "infoList", held.size());
        for (int i = 0; list != null && i < list.length; i++) {
            Protos.set(list[i], "fromUid", held.get(i)[0]);
            Protos.set(list[i], "expireTime", held.get(i)[1]);
        }
    }

    /** A user clears the convenes it received: all of them (cleanType 1), or the one of that caller. */
    private void cleanConvenesTo(int uid, int cleanType, int callerUid) {
        convenes.forEach((caller, called) -> {
            if (cleanType == 1 || caller == callerUid) {
                called.remove(uid);
            }
        });
    }

    /** The room's owner takes a user's VIP card back. */
    private void cancelVip(Session s, Room r, int targetUid) {
        if (r.ownerUid != me(s).uid) {
            throw new Refused(RET_REFUSED, "only the owner takes room VIP cards back");
        }
        if (r.vips.remove(targetUid) == null) {
            throw new Refused(RET_REFUSED, "no VIP card to take back");
        }
    }

    /** The owner puts a frame (an item of a resource type) in use in the room (status 1), or takes it off (0). */
    private void setResItemInUse(Session s, MessageNano req) {
        Room r = room(Protos.getInt(req, "resId"));
        if (r.ownerUid != me(s).uid) {
            throw new Refused(RET_REFUSED, "only the owner dresses the room");
        }
        List<Integer> inUse = r.resItemsInUse.computeIfAbsent(Protos.getInt(req, "resType"), k -> new ArrayList<>());
        inUse.clear();
        if (Protos.getInt(req, "status") == 1) {
            inUse.add(Protos.getInt(req, "itemId"));
        }
    }

    /** The rooms asked that have an item of the type in use, each with its items. */
    private void fillResItemsInUse(MessageNano rsp, int[] resIds, int resType) {
        List<Room> dressed = new ArrayList<>();
        for (int id : resIds) {
            Room r = rooms.get(id);
            if (r != null && !r.resItemsInUse.getOrDefault(resType, List.of()).isEmpty()) {
                dressed.add(r);
            }
        }
        Object[] list = Protos.children(rsp, "itemList", dressed.size());
        for (int i = 0; list != null && i < list.length; i++) {
            Protos.set(list[i], "resId", dressed.get(i).id);
            Protos.set(list[i], "itemIdList", dressed.get(i).resItemsInUse.get(resType));
        }
    }

    /**
     * Fragments of the bag exchanged for the user's own: a dress-up (objectType 1) held objectNum days, anything else
     * objectNum of it in the bag.
     */
    private void exchangeFragments(Account a, MessageNano req) {
        List<Integer> fragments = java.util.Arrays.asList(Protos.getInt(req, "itemType"), Protos.getInt(req, "itemId"));
        int cost = Protos.getInt(req, "itemNum");
        int held = a.bag.getOrDefault(fragments, 0);
        int objectId = Protos.getInt(req, "objectId");
        int num = Math.max(1, Protos.getInt(req, "objectNum"));
        if (cost <= 0 || held < cost) {
            throw new Refused(RET_REFUSED, "not enough fragments");
        }
        if (Protos.getInt(req, "objectType") == DRESS_UP && itemMeta(objectId) == null) {
            throw new Refused(RET_REFUSED, "no such item");
        }
        if (held == cost) {
            a.bag.remove(fragments);
        } else {
            a.bag.put(fragments, held - cost);
        }
        if (Protos.getInt(req, "objectType") == DRESS_UP) {
            holdItem(a, objectId, num);
        } else {
            a.bag.merge(java.util.Arrays.asList(Protos.getInt(req, "objectType"), objectId), num, Integer::sum);
        }
    }

    /** MagicFragmentsExchange's objectType of a dress-up. */
    static final int DRESS_UP = 1;

    // ---------------------------------------------------------------- convenes

    /** AllConveneUser's and UnConveneUserCount's conveneType of the mutual follows (2: all fans). */
    static final int CONVENE_FRIENDS = 3;
    /** How long a convene holds: the caller can't call again, nor call the same user, before it ends. */
    static final int CONVENE_SECONDS = 600;

    /** Convenes by caller: the called uid and when its convene ends. */
    private final Map<Integer, Map<Integer, Integer>> convenes = new HashMap<>();
    private final Map<Integer, Integer> lastConvene = new HashMap<>();
    /** The slogan of each caller's last convene. */
    private final Map<Integer, String> conveneSlogans = new HashMap<>();

    /** Calls users to the caller's room with a slogan: each hears the convene; refused while the last one holds. */
    private List<Integer> convene(Session s, List<Integer> uids, String slogan) {
        int from = me(s).uid;
        int now = (int) (System.currentTimeMillis() / 1000);
        if (lastConvene.getOrDefault(from, 0) + CONVENE_SECONDS > now) {
            throw new Refused(RET_REFUSED, "convened less than ten minutes ago");
        }
        myRoom(s);
        lastConvene.put(from, now);
        conveneSlogans.put(from, slogan);
        Map<Integer, Integer> mine = convenes.computeIfAbsent(from, k -> new LinkedHashMap<>());
        for (int uid : uids) {
            mine.put(uid, now + CONVENE_SECONDS);
            MessageNano push = protos.newPush("UU_ConveneUserPush");
            Object info = Protos.child(push, "convene");
            Protos.set(info, "fromUid", from);
            Protos.set(info, "expireTime", now + CONVENE_SECONDS);
            pushToUser(uid, "UU_ConveneUserPush", push);
        }
        return uids;
    }

    synchronized String conveneSloganOf(int caller) {
        return conveneSlogans.get(caller);
    }

    /** The data file's convene slogans (conveneSlogans) of the slogan labels asked, in the order asked. */
    private void fillConveneSlogans(MessageNano rsp, int[] labelIds) {
        JsonArray picked = new JsonArray();
        for (int id : labelIds) {
            for (JsonElement e : metaData.getAsJsonArray("conveneSlogans")) {
                if (e.getAsJsonObject().get("sloganLableId").getAsInt() == id) {
                    picked.add(e);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("contentInfoList", picked);
        fill(rsp, answer);
    }

    /** The users whose convene by caller still holds. */
    private List<Integer> convenedBy(int caller) {
        int now = (int) (System.currentTimeMillis() / 1000);
        List<Integer> held = new ArrayList<>();
        convenes.getOrDefault(caller, Map.of()).forEach((uid, end) -> {
            if (end > now) {
                held.add(uid);
            }
        });
        return held;
    }

    // ---------------------------------------------------------------- albums

    /** The pictures each user had verified (VerifyUserPhoto), by photo id, and the album each saved (UpdateUserAlbum). */
    private final Map<Integer, Map<Integer, String>> photos = new HashMap<>();
    private final Map<Integer, List<Integer>> albums = new HashMap<>();
    private int nextPhotoId = 1;

    // ---------------------------------------------------------------- games, ranks, programmes, guilds, H5 links

    /** The nine-grid game's status while it is played and once it ended (1 is the sign-up). */
    static final int GRIDS_PLAYING = 2;
    static final int GRIDS_ENDED = 3;
    /** How long a player has for a roll. */
    static final int GRIDS_ROLL_SECONDS = 15;
    /** The board: the sums 3..11 in three rows; its lines (rows, columns, diagonals) are numbered from 1. */
    private static final int[][] GRIDS_LINES = {
        {3, 4, 5}, {6, 7, 8}, {9, 10, 11}, {3, 6, 9}, {4, 7, 10}, {5, 8, 11}, {3, 7, 11}, {5, 7, 9}
    };
    /** GetObsSignedUrl's obsHttpMethod of an upload (a GET url needs no sign). */
    static final int OBS_PUT = 1;
    /** GetRank's rank types (UuRank): givers' and receivers' gifts by week, day and in all, and in the room only. */
    static final int RANK_DONATION_WEEK = 0;
    static final int RANK_DONATION_DAY = 1;
    static final int RANK_CHARM_WEEK = 3;
    static final int RANK_CHARM_DAY = 4;
    static final int RANK_CHANNEL_DONATION = 6;
    /** The universe's stages: supplying, exploring, the result. */
    static final int UNIVERSE_RESULT = 3;
    /** A dragon being fought, and one whose fight ended. */
    static final int DRAGON_FIGHTING = 2;
    static final int DRAGON_ENDED = 3;
    /** What an attack on a dragon whose fight ended answers (RoomDragonViewModel). */
    static final int RET_DRAGON_OVER = 93001;
    /** The dragon tasks' kinds (UU_KillDragonEnergyOprType): entering a room, inspiring a user. */
    static final int DRAGON_ENTER_ROOM = 1001;
    static final int DRAGON_INSPIRE_USER = 1004;

    /** A gift given: who gave it to whom, in which room, worth what (price × amount), when (epoch seconds). */
    private static final class GiftRecord {
        final int fromUid;
        final int toUid;
        final int channelId;
        final long value;
        final int time;

        GiftRecord(int fromUid, int toUid, int channelId, long value, int time) {
            this.fromUid = fromUid;
            this.toUid = toUid;
            this.channelId = channelId;
            this.value = value;
            this.time = time;
        }
    }

    /** A room's nine-grid game once started: whose roll it is, each player's sums and lines, the last roll. */
    private static final class GridsRound {
        int gameId;
        int startUid;
        int turn;
        int rollingIndex;
        int turnStart;
        final Map<Integer, List<Integer>> points = new LinkedHashMap<>();
        final Map<Integer, List<Integer>> lines = new LinkedHashMap<>();
        /** The last roll {uid, die, die, hit again (1), turn}; null at the start of the game. */
        int[] history;
    }

    /** A room's dragon of the data file's event: its round, its hp, its end, what each user hurt it and who inspired whom. */
    private static final class Dragon {
        int roundId;
        int hp;
        int endTs;
        final Map<Integer, Integer> hurts = new HashMap<>();
        /** Who inspired each caller of the round. */
        final Map<Integer, Set<Integer>> inspirers = new HashMap<>();
    }

    /** A user's day of dragon energy: what each task gave, and the knives used on attacks. */
    private static final class DragonDay {
        long day;
        final Map<Integer, Integer> energies = new LinkedHashMap<>();
        int used;

        int left() {
            return energies.values().stream().mapToInt(Integer::intValue).sum() - used;
        }
    }

    /** A user's day on the love generator: the phase reached, the phases claimed, the plays left. */
    private static final class EnergyDay {
        long day;
        int phaseId;
        final List<Integer> claimed = new ArrayList<>();
        int plays;
    }

    private final List<GiftRecord> giftRecords = new ArrayList<>();
    private final Map<Integer, GridsRound> gridsRounds = new HashMap<>();
    /** Per room, per user: {games played, games lost}. */
    private final Map<Integer, Map<Integer, int[]>> gridsMarks = new HashMap<>();
    private int nextGridsGameId = 1;
    private final Map<Integer, Dragon> dragons = new HashMap<>();
    private final Map<Integer, DragonDay> dragonDays = new HashMap<>();
    private int nextDragonRound = 1;
    /** The star each finished universe round was won by, by round. */
    private final Map<Integer, Integer> universeWins = new HashMap<>();
    /** The universe's supplies: {uid, roundId, starId, giftId, time}, in order. */
    private final List<int[]> universeSupplies = new ArrayList<>();
    private final Map<String, EnergyDay> energyDays = new HashMap<>();
    /** The love generator's plays: {uid, award id, time}, the latest last. */
    private final List<int[]> gashaponWins = new ArrayList<>();
    /** The programmes each user booked. */
    private final Map<Integer, Set<Integer>> bookings = new HashMap<>();
    /** When the stand-in started: the data file's programmes begin counted from here. */
    private final int startedAt = now();

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** The start of the day (or of the week, from Monday) that the time falls in, in epoch seconds. */
    private static long dayStart(long time, boolean week) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate day = java.time.Instant.ofEpochSecond(time).atZone(zone).toLocalDate();
        if (week) {
            day = day.minusDays(day.getDayOfWeek().getValue() - 1);
        }
        return day.atStartOfDay(zone).toEpochSecond();
    }

    /** What the gifts given since from (before until) add up to, by the giver (or the receiver), within a room when channelId != 0. */
    private Map<Integer, Long> giftTotals(long from, long until, int channelId, boolean byReceiver) {
        Map<Integer, Long> totals = new HashMap<>();
        for (GiftRecord g : giftRecords) {
            if (g.time >= from && g.time < until && (channelId == 0 || g.channelId == channelId)) {
                totals.merge(byReceiver ? g.toUid : g.fromUid, g.value, Long::sum);
            }
        }
        return totals;
    }

    /** What the rooms took in gifts since from (before until). */
    private Map<Integer, Long> roomIncomes(long from, long until) {
        Map<Integer, Long> totals = new HashMap<>();
        for (GiftRecord g : giftRecords) {
            if (g.time >= from && g.time < until && rooms.containsKey(g.channelId)) {
                totals.merge(g.channelId, g.value, Long::sum);
            }
        }
        return totals;
    }

    /** The keys by their totals, the highest first. */
    private static List<Integer> ranked(Map<Integer, Long> totals) {
        List<Integer> keys = new ArrayList<>(totals.keySet());
        keys.sort((a, b) -> Long.compare(totals.get(b), totals.get(a)));
        return keys;
    }

    /** GetRank: the room's givers (or receivers) ranked by what they gave (received) this day, this week or in all. */
    private void fillRank(Session s, MessageNano req, MessageNano rsp) {
        int type = Protos.getInt(req, "rankType");
        int channelId = Protos.getInt(req, "channelId");
        boolean charm = type >= RANK_CHARM_WEEK && type != RANK_CHANNEL_DONATION;
        long from = type == RANK_DONATION_DAY || type == RANK_CHARM_DAY ? dayStart(now(), false)
            : type == RANK_DONATION_WEEK || type == RANK_CHARM_WEEK ? dayStart(now(), true) : 0;
        Map<Integer, Long> totals = giftTotals(from, Long.MAX_VALUE, channelId, charm);
        List<Integer> uids = ranked(totals);
        Object[] infos = Protos.children(rsp, "rankInfoList", uids.size());
        for (int i = 0; i < uids.size(); i++) {
            fillUser(Protos.child(infos[i], "userInfo"), user(uids.get(i)));
            Protos.set(infos[i], "score", totals.get(uids.get(i)));
            Protos.set(infos[i], "ranking", i + 1);
            Protos.set(infos[i], "currentChannel", Math.max(0, whereIs(uids.get(i))));
        }
        Protos.set(rsp, "rankType", type);
        Protos.set(rsp, "channelId", channelId);
        Protos.set(rsp, "selfScore", totals.getOrDefault(me(s).uid, 0L));
    }

    /**
     * GetChannelIncomeRank: the rooms of the label asked ranked by the gifts they took this day (type 0) or
     * week (1), or the week before.
     */
    private void fillIncomeRank(MessageNano req, MessageNano rsp) {
        boolean week = Protos.getInt(req, "type") == 1 || Protos.getBoolean(req, "frontWeek");
        long from = dayStart(now(), week);
        long until = Long.MAX_VALUE;
        if (Protos.getBoolean(req, "frontWeek")) {
            until = from;
            from -= 7 * 24 * 3600;
        }
        int labelId = Protos.getInt(Protos.child(req, "rankInfo"), "labelId");
        Map<Integer, Long> incomes = roomIncomes(from, until);
        incomes.keySet().removeIf(id -> rooms.get(id).classLabelId != labelId);
        List<Integer> ids = ranked(incomes);
        Object[] labels = Protos.children(rsp, "rankList", 1);
        Protos.set(labels[0], "labelId", labelId);
        Object[] entries = Protos.children(labels[0], "channelInfoList", ids.size());
        for (int i = 0; i < ids.size(); i++) {
            fillRoom(Protos.child(entries[i], "channelLite"), rooms.get(ids.get(i)));
            Protos.set(entries[i], "score", incomes.get(ids.get(i)));
        }
        Protos.set(rsp, "displayNum", ids.size());
    }

    /** BatchGetChannelRank: for each label asked, a page of its rooms ranked by the gifts they took this week (rankType 1) or day. */
    private void fillLabelRanks(MessageNano req, MessageNano rsp) {
        Map<Integer, Long> incomes = roomIncomes(dayStart(now(), Protos.getInt(req, "rankType") == 1), Long.MAX_VALUE);
        List<Integer> ids = ranked(incomes);
        int[] labelIds = Protos.getInts(req, "labelIdList");
        Object[] labels = Protos.children(rsp, "lableRankList", labelIds.length);
        for (int i = 0; i < labelIds.length; i++) {
            List<Room> ofLabel = new ArrayList<>();
            for (int id : ids) {
                if (rooms.get(id).classLabelId == labelIds[i]) {
                    ofLabel.add(rooms.get(id));
                }
            }
            int size = Protos.getInt(req, "pageSize") > 0 ? Protos.getInt(req, "pageSize") : ofLabel.size();
            List<Room> page = ofLabel.subList(Math.min(ofLabel.size(), Protos.getInt(req, "page") * size),
                Math.min(ofLabel.size(), (Protos.getInt(req, "page") + 1) * size));
            Protos.set(labels[i], "channelLabelId", labelIds[i]);
            Object[] entries = Protos.children(labels[i], "rankList", page.size());
            for (int j = 0; j < page.size(); j++) {
                fillRoom(Protos.child(entries[j], "channelInfo"), page.get(j));
            }
        }
    }

    /** GetHotChannelRankList: the rooms ranked by the gifts they took today, and where the caller's room stands. */
    private void fillHotRank(Session s, int rankType, MessageNano rsp) {
        long today = dayStart(now(), false);
        Map<Integer, Long> heat = roomIncomes(today, Long.MAX_VALUE);
        // the radio ranks (3, 4) hold the listening rooms, the others the rest; the new rooms' ranks (2, 4) the rooms
        // opened in the last NEW_ROOM_DAYS
        heat.keySet().removeIf(id -> isRadio(rooms.get(id)) != (rankType == 3 || rankType == 4)
                || (rankType == 2 || rankType == 4) && rooms.get(id).openedAt < now() - NEW_ROOM_DAYS * 86400);
        List<Integer> ids = ranked(heat);
        Object[] ranks = Protos.children(rsp, "channelRankList", ids.size());
        for (int i = 0; i < ids.size(); i++) {
            Protos.set(ranks[i], "channelId", ids.get(i));
            Protos.set(ranks[i], "score", heat.get(ids.get(i)));
            Protos.set(ranks[i], "rank", i + 1);
        }
        Object mine = Protos.child(rsp, "curChannelRank");
        Protos.set(mine, "channelId", s.channelId);
        Protos.set(mine, "score", heat.getOrDefault(s.channelId, 0L));
        Protos.set(mine, "rank", ids.indexOf(s.channelId) + 1);
        Protos.set(rsp, "timeBucket", java.time.LocalDate.now().toString());
    }

    /** GetObsSignedUrl: the object's url on the upload host, with a sign that lets it be put once for an upload. */
    private void signObsUrl(MessageNano req, MessageNano rsp) {
        String path = java.net.URI.create(Protos.getString(req, "key")).getPath();
        path = path.startsWith("/") ? path : "/" + path;
        String url = "https://" + uploadHost + path;
        if (Protos.getInt(req, "obsHttpMethod") == OBS_PUT) {
            String sign = UUID.randomUUID().toString().replace("-", "");
            uploadSigns.put(sign, path);
            url += "?" + sign;
        }
        Protos.set(rsp, "signedUrl", url);
        Protos.set(rsp, "expiredTime", now() + 3600);
    }

    /** A manager starts the nine-grid game with those signed up (two at least); the first of them rolls first. */
    private void startGridsGame(Session s) {
        Room r = myRoom(s);
        if (!isManager(r, s.uid)) {
            throw new Refused(RET_REFUSED, "only a manager starts the game");
        }
        if (r.gameStatus != 1 || r.gamers.size() < 2) {
            throw new Refused(RET_REFUSED, "the game needs two players signed up");
        }
        GridsRound g = new GridsRound();
        g.gameId = nextGridsGameId++;
        g.startUid = s.uid;
        g.turnStart = now();
        for (int uid : r.gamers) {
            g.points.put(uid, new ArrayList<>());
            g.lines.put(uid, new ArrayList<>());
        }
        gridsRounds.put(r.id, g);
        r.gameStatus = GRIDS_PLAYING;
        pushGridsGame(r, "UU_GridsUpdateGameInf");
    }

    /**
     * The player whose turn it is rolls two dice: a sum of 3..11 marks that cell of the player's board
     * (a marked one is hit again); three marked in a row make a line. The game ends after the round in
     * which someone made a line: those who did lose.
     */
    private void rollDice(Session s) {
        Room r = myRoom(s);
        GridsRound g = gridsRounds.get(r.id);
        if (g == null || r.gameStatus != GRIDS_PLAYING) {
            throw new Refused(RET_REFUSED, "no game is played in this room");
        }
        if (r.gamers.get(g.rollingIndex) != s.uid) {
            throw new Refused(RET_REFUSED, "not your turn");
        }
        int one = 1 + random.nextInt(6);
        int two = 1 + random.nextInt(6);
        List<Integer> mine = g.points.get(s.uid);
        boolean again = mine.contains(one + two);
        if (!again && one + two >= 3 && one + two <= 11) {
            mine.add(one + two);
            List<Integer> lines = g.lines.get(s.uid);
            for (int i = 0; i < GRIDS_LINES.length; i++) {
                if (!lines.contains(i + 1) && java.util.Arrays.stream(GRIDS_LINES[i]).allMatch(mine::contains)) {
                    lines.add(i + 1);
                }
            }
        }
        g.history = new int[] {s.uid, one, two, again ? 1 : 0, g.turn};
        g.turnStart = now();
        List<Integer> losers = new ArrayList<>();
        if (++g.rollingIndex == r.gamers.size()) {
            g.rollingIndex = 0;
            g.turn++;
            g.lines.forEach((uid, lines) -> {
                if (!lines.isEmpty()) {
                    losers.add(uid);
                }
            });
        }
        if (losers.isEmpty()) {
            pushGridsGame(r, "UU_GridsUpdateGameInf");
            return;
        }
        r.gameStatus = GRIDS_ENDED;
        Map<Integer, int[]> marks = gridsMarks.computeIfAbsent(r.id, k -> new LinkedHashMap<>());
        for (int uid : r.gamers) {
            int[] mark = marks.computeIfAbsent(uid, k -> new int[2]);
            mark[0]++;
            mark[1] += losers.contains(uid) ? 1 : 0;
        }
        pushGridsGame(r, "UU_GridsUpdateGameInf");
        MessageNano end = protos.newPush("UU_GridsGameEndInf");
        fillBaseInf(end, r);
        fillGridsGame(Protos.child(end, "game"), r);
        Protos.set(end, "loserUidList", losers);
        Object[] markList = Protos.children(end, "markList", r.gamers.size());
        for (int i = 0; i < r.gamers.size(); i++) {
            Protos.set(markList[i], "uid", r.gamers.get(i));
            Protos.set(markList[i], "playNum", marks.get(r.gamers.get(i))[0]);
            Protos.set(markList[i], "loseNum", marks.get(r.gamers.get(i))[1]);
        }
        pushToRoom(r, "UU_GridsGameEndInf", end);
    }

    private void pushGridsGame(Room r, String type) {
        MessageNano inf = protos.newPush(type);
        fillBaseInf(inf, r);
        fillGridsGame(Protos.child(inf, "game"), r);
        pushToRoom(r, type, inf);
    }

    /** The started game's part of a UU_GridsGame: its id, turn, roller, countdown, the boards and the last roll. */
    private void fillGridsRound(Object game, Room r) {
        GridsRound g = gridsRounds.get(r.id);
        if (g == null || r.gameStatus < GRIDS_PLAYING) {
            return;
        }
        Object info = Protos.child(game, "gameInfo");
        Protos.set(info, "gameId", g.gameId);
        Protos.set(info, "startUid", g.startUid);
        Protos.set(game, "turn", g.turn);
        Protos.set(game, "rollingIndex", g.rollingIndex);
        Protos.set(game, "rollingCountDown", Math.max(0, GRIDS_ROLL_SECONDS - (now() - g.turnStart)));
        for (Object u : (Object[]) Protos.get(game, "userList")) {
            Protos.set(u, "pointList", g.points.get(Protos.getInt(u, "uid")));
            Protos.set(u, "lineList", g.lines.get(Protos.getInt(u, "uid")));
        }
        if (g.history != null) {
            Object h = Protos.child(game, "history");
            Protos.set(h, "uid", g.history[0]);
            Protos.set(h, "diceList", List.of(g.history[1], g.history[2]));
            Protos.set(h, "hitAgain", g.history[3] == 1);
            Protos.set(h, "turn", g.history[4]);
            Protos.set(h, "pointList", g.points.get(g.history[0]));
            Protos.set(h, "lineList", g.lines.get(g.history[0]));
        }
    }

    // the explore universe: rounds on the data file's schedule, its stars with their multiples

    private JsonObject universe() {
        return metaData.getAsJsonObject("exploreUniverse");
    }

    /** The round running now: {roundId, status, the stage's end, the round's start, the round's end}. */
    private int[] universeRound() {
        JsonObject u = universe();
        int supply = u.get("supplySeconds").getAsInt();
        int explore = u.get("exploreSeconds").getAsInt();
        int period = supply + explore + u.get("resultSeconds").getAsInt();
        int roundId = now() / period;
        int start = roundId * period;
        int offset = now() - start;
        int status = offset < supply ? 1 : offset < supply + explore ? 2 : UNIVERSE_RESULT;
        int end = start + (status == 1 ? supply : status == 2 ? supply + explore : period);
        return new int[] {roundId, status, end, start, start + period};
    }

    private void fillUniverseStatus(Session s, MessageNano rsp) {
        int[] round = universeRound();
        Protos.set(rsp, "roundId", round[0]);
        Protos.set(rsp, "status", round[1]);
        Protos.set(rsp, "endTs", round[2]);
        Protos.set(rsp, "betPoolId", round[0]);
        List<Integer> gifts = new ArrayList<>();
        for (JsonElement id : universe().getAsJsonArray("giftIdList")) {
            gifts.add(id.getAsInt());
        }
        Protos.set(rsp, "giftIdList", gifts);
        if (round[1] == UNIVERSE_RESULT) {
            Protos.set(rsp, "winStarId", universeWin(round[0]));
        }
        fillSupplies(rsp, "supplyInfoList", supplies(me(s).uid, round[0]));
    }

    /** The star that won the round, drawn once when it is first asked for. */
    private int universeWin(int roundId) {
        JsonArray stars = universe().getAsJsonArray("stars");
        return universeWins.computeIfAbsent(roundId,
            k -> stars.get(random.nextInt(stars.size())).getAsJsonObject().get("betId").getAsInt());
    }

    /** The star's multiple (its times in the data file). */
    private int universeTimes(int starId) {
        for (JsonElement star : universe().getAsJsonArray("stars")) {
            if (star.getAsJsonObject().get("betId").getAsInt() == starId) {
                return star.getAsJsonObject().get("times").getAsInt();
            }
        }
        return 0;
    }

    /** When the round's result came (or comes): after its supply and explore stages. */
    private int universeResultTime(int roundId) {
        JsonObject u = universe();
        int supply = u.get("supplySeconds").getAsInt();
        int explore = u.get("exploreSeconds").getAsInt();
        return roundId * (supply + explore + u.get("resultSeconds").getAsInt()) + supply + explore;
    }

    /**
     * A supply of the round's supply stage: the ticket gift's price is paid in ship tickets that the
     * user holds (refused when they don't cover it, as a gift is), and recorded in the round; the room hears it.
     */
    private void supplyUniverse(Session s, MessageNano req) {
        Account a = me(s);
        int[] round = universeRound();
        if (Protos.getInt(req, "roundId") != round[0] || round[1] != 1) {
            throw new Refused(RET_REFUSED, "the round's supply stage is over");
        }
        int starId = Protos.getInt(req, "starId");
        int giftId = Protos.getInt(req, "giftId");
        Gift g = gifts.get(giftId);
        if (universeTimes(starId) == 0 || g == null || !universe().getAsJsonArray("giftIdList").contains(new JsonPrimitive(giftId))) {
            throw new Refused(RET_REFUSED, "no such star or supply");
        }
        int ticketCurrency = universe().get("ticketCurrencyId").getAsInt();
        int tickets = a.balances.getOrDefault(ticketCurrency, 0);
        if (g.price > tickets) {
            throw new Refused(RET_LOW_BALANCE, "too few ship tickets");
        }
        a.balances.put(ticketCurrency, tickets - g.price);
        universeSupplies.add(new int[] {a.uid, round[0], starId, giftId, now()});
        Room r = rooms.get(s.channelId);
        if (r != null && r.members.contains(a.uid)) {
            MessageNano inf = protos.newPush("UU_StartExploreUniverseSupplyInf");
            fillBaseInf(inf, r);
            Protos.set(inf, "roundId", round[0]);
            Protos.set(inf, "starId", starId);
            Protos.set(inf, "giftId", giftId);
            fillUser(Protos.child(inf, "sendUser"), a);
            pushToRoom(r, "UU_StartExploreUniverseSupplyInf", inf);
        }
    }

    /** The user's supplies of a round, by star and gift: {starId, giftId, how many}. */
    private List<int[]> supplies(int uid, int roundId) {
        List<int[]> merged = new ArrayList<>();
        for (int[] supply : universeSupplies) {
            if (supply[0] == uid && supply[1] == roundId) {
                int[] same = merged.stream().filter(m -> m[0] == supply[2] && m[1] == supply[3]).findFirst().orElse(null);
                if (same == null) {
                    merged.add(new int[] {supply[2], supply[3], 1});
                } else {
                    same[2]++;
                }
            }
        }
        return merged;
    }

    private void fillSupplies(Object target, String field, List<int[]> supplies) {
        Object[] infos = Protos.children(target, field, supplies.size());
        for (int i = 0; infos != null && i < infos.length; i++) {
            Protos.set(infos[i], "starId", supplies.get(i)[0]);
            Protos.set(infos[i], "giftId", supplies.get(i)[1]);
            Protos.set(infos[i], "giftNum", supplies.get(i)[2]);
        }
    }

    /** The rounds that came to their result and were supplied (or asked about), the latest first: the star that won. */
    private void fillUniverseLogs(MessageNano rsp, int limit) {
        Set<Integer> known = new java.util.TreeSet<>(java.util.Collections.reverseOrder());
        known.addAll(universeWins.keySet());
        for (int[] supply : universeSupplies) {
            known.add(supply[1]);
        }
        known.removeIf(roundId -> universeResultTime(roundId) > now());
        List<Integer> rounds = new ArrayList<>(known).subList(0, limit > 0 ? Math.min(limit, known.size()) : known.size());
        Object[] logs = Protos.children(rsp, "logsList", rounds.size());
        for (int i = 0; i < rounds.size(); i++) {
            int win = universeWin(rounds.get(i));
            Protos.set(logs[i], "roundId", rounds.get(i));
            Protos.set(logs[i], "time", universeResultTime(rounds.get(i)));
            Protos.set(logs[i], "starId", win);
            Protos.set(logs[i], "times", universeTimes(win));
        }
    }

    /**
     * The rounds the user supplied, the latest first, before the round offset names (a page's nextOffset; 0 or
     * more than any round: from the latest); nextOffset 0 on the last page. A round is listed once it has its
     * result: the star that won and whether the user supplied it.
     */
    private void fillMyUniverseLogs(MessageNano rsp, int uid, int offset, int limit) {
        Map<Integer, Integer> lastSupplied = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (int[] supply : universeSupplies) {
            if (supply[0] == uid && (offset <= 0 || supply[1] < offset) && universeResultTime(supply[1]) <= now()) {
                lastSupplied.put(supply[1], supply[4]);
            }
        }
        List<Integer> rounds = new ArrayList<>(lastSupplied.keySet());
        List<Integer> page = rounds.subList(0, limit > 0 ? Math.min(limit, rounds.size()) : rounds.size());
        Object[] logs = Protos.children(rsp, "logsList", page.size());
        for (int i = 0; i < page.size(); i++) {
            int roundId = page.get(i);
            List<int[]> mine = supplies(uid, roundId);
            Protos.set(logs[i], "roundId", roundId);
            Protos.set(logs[i], "time", lastSupplied.get(roundId));
            fillSupplies(logs[i], "supplyList", mine);
            int win = universeWin(roundId);
            Protos.set(logs[i], "starId", win);
            Protos.set(logs[i], "times", universeTimes(win));
            Protos.set(logs[i], "win", mine.stream().anyMatch(m -> m[0] == win));
        }
        Protos.set(rsp, "nextOffset", page.size() < rounds.size() ? page.get(page.size() - 1) : 0);
    }

    /** The round's bet pool: each star with its multiple. */
    private void fillBetPool(MessageNano rsp) {
        int[] round = universeRound();
        Object[] pools = Protos.children(rsp, "poolInfoList", 1);
        Protos.set(pools[0], "poolId", round[0]);
        Protos.set(pools[0], "type", 1);
        Protos.set(pools[0], "beginTime", round[3]);
        Protos.set(pools[0], "endTime", round[4]);
        JsonArray stars = universe().getAsJsonArray("stars");
        Object[] bets = Protos.children(pools[0], "betInfoList", stars.size());
        for (int i = 0; i < stars.size(); i++) {
            fill(bets[i], stars.get(i));
        }
    }

    /** The room's dragon while the data file's event runs: a new one (full hp) when none is fought there. */
    private void fillDragon(Session s, MessageNano rsp) {
        JsonObject event = metaData.getAsJsonObject("fightDragon");
        Room r = myRoom(s);
        Dragon d = dragons.get(r.id);
        if (d == null || d.endTs <= now() || d.hp == 0) {
            d = new Dragon();
            d.roundId = nextDragonRound++;
            d.hp = event.get("maxHp").getAsInt();
            d.endTs = now() + event.get("fightSeconds").getAsInt();
            dragons.put(r.id, d);
        }
        // entering a room where a dragon is fought earns the enter-room task's energy, once a day
        JsonObject enter = dragonTask(DRAGON_ENTER_ROOM);
        dragonDay(s.uid).energies.putIfAbsent(enter.get("taskId").getAsInt(), enter.get("energy").getAsInt());
        fillDragonInfo(Protos.child(rsp, "dragonInfo"), r, d);
        Protos.set(rsp, "myHurt", d.hurts.getOrDefault(s.uid, 0));
    }

    private void fillDragonInfo(Object info, Room r, Dragon d) {
        JsonObject event = metaData.getAsJsonObject("fightDragon");
        Protos.set(info, "eventId", event.get("eventId").getAsInt());
        Protos.set(info, "dragonId", event.get("dragonId").getAsInt());
        Protos.set(info, "maxHp", event.get("maxHp").getAsInt());
        Protos.set(info, "roundId", d.roundId);
        Protos.set(info, "hp", d.hp);
        Protos.set(info, "endTs", d.endTs);
        Protos.set(info, "status", d.hp == 0 ? DRAGON_ENDED : DRAGON_FIGHTING);
        Protos.set(info, "isWin", d.hp == 0);
        Protos.set(info, "userNum", r.members.size());
    }

    /** The data file's dragon task of that kind (UU_KillDragonEnergyOprType): its taskId and the energy it gives. */
    private JsonObject dragonTask(int oprType) {
        for (JsonElement task : metaData.getAsJsonObject("fightDragon").getAsJsonArray("taskList")) {
            if (task.getAsJsonObject().get("oprType").getAsInt() == oprType) {
                return task.getAsJsonObject();
            }
        }
        throw new Refused(RET_REFUSED, "no such dragon task");
    }

    /** The user's day of dragon energy (a new day starts over). */
    private DragonDay dragonDay(int uid) {
        DragonDay d = dragonDays.computeIfAbsent(uid, k -> new DragonDay());
        if (d.day != dayStart(now(), false)) {
            d.day = dayStart(now(), false);
            d.energies.clear();
            d.used = 0;
        }
        return d;
    }

    /**
     * An attack on the room's dragon of that round: each knife (a unit of the day's energy) takes one hp,
     * as many as asked while knives and hp last; none left is refused. The room hears the hp, and the end
     * once the dragon falls; an attack on a round that ended is answered RET_DRAGON_OVER with its hp.
     */
    private void attackDragon(Session s, MessageNano req, MessageNano rsp) {
        Room r = myRoom(s);
        Dragon d = dragons.get(r.id);
        if (d == null || d.roundId != Protos.getInt(req, "roundId") || d.hp == 0 || d.endTs <= now()) {
            Protos.set(rsp, "hp", d != null && d.roundId == Protos.getInt(req, "roundId") ? d.hp : 0);
            throw new Refused(RET_DRAGON_OVER, "the dragon's fight is over", true);
        }
        DragonDay day = dragonDay(s.uid);
        int hurt = Math.min(Math.min(Protos.getInt(req, "attackNum"), day.left()), d.hp);
        if (hurt <= 0) {
            throw new Refused(RET_REFUSED, "no knife left");
        }
        day.used += hurt;
        d.hp -= hurt;
        d.hurts.merge(s.uid, hurt, Integer::sum);
        Protos.set(rsp, "curHurt", hurt);
        Protos.set(rsp, "hp", d.hp);
        Protos.set(rsp, "myHurt", d.hurts.get(s.uid));
        MessageNano inf = protos.newPush("UU_DragonHpChangeInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "roundId", d.roundId);
        Protos.set(inf, "hp", d.hp);
        Protos.set(inf, "attackUid", s.uid);
        pushToRoom(r, "UU_DragonHpChangeInf", inf);
        if (d.hp == 0) {
            MessageNano end = protos.newPush("UU_ChannelDragonStatusChangeInf");
            fillBaseInf(end, r);
            fillDragonInfo(Protos.child(end, "dragonInfo"), r, d);
            pushToRoom(r, "UU_ChannelDragonStatusChangeInf", end);
        }
    }

    /** A user inspires a caller of the room's dragon round once: the inspire task's energy. */
    private void inspire(Session s, MessageNano req) {
        Dragon d = dragons.get(myRoom(s).id);
        if (d == null || d.roundId != Protos.getInt(req, "roundId")) {
            throw new Refused(RET_REFUSED, "no such dragon round");
        }
        if (!d.inspirers.computeIfAbsent(user(Protos.getInt(req, "inspiredUid")).uid, k -> new LinkedHashSet<>()).add(s.uid)) {
            throw new Refused(RET_REFUSED, "inspired already");
        }
        JsonObject task = dragonTask(DRAGON_INSPIRE_USER);
        dragonDay(s.uid).energies.merge(task.get("taskId").getAsInt(), task.get("energy").getAsInt(), Integer::sum);
    }

    // the love generator: the day's phases of the data file's task, claimed into plays of the gashapon

    private JsonObject loveTask(int taskId) {
        JsonObject task = metaData.getAsJsonObject("GetLoginMetaData").getAsJsonObject("loginMetaData")
            .getAsJsonObject("loveGeneratorTaskInfo");
        if (task.get("taskId").getAsInt() != taskId) {
            throw new Refused(RET_REFUSED, "no such task " + taskId);
        }
        return task;
    }

    /** The user's day on the task (a new day starts over). */
    private EnergyDay energyDay(int uid, int taskId) {
        loveTask(taskId);
        EnergyDay d = energyDays.computeIfAbsent(uid + ":" + taskId, k -> new EnergyDay());
        if (d.day != dayStart(now(), false)) {
            d.day = dayStart(now(), false);
            d.phaseId = 0;
            d.claimed.clear();
            d.plays = 0;
        }
        return d;
    }

    /** A phase watched to its end: the next one only, among the task's phases. */
    private void reachPhase(Session s, MessageNano req) {
        EnergyDay d = energyDay(me(s).uid, Protos.getInt(req, "taskId"));
        int phase = Protos.getInt(req, "phaseId");
        int phases = loveTask(Protos.getInt(req, "taskId")).getAsJsonObject("taskStandard").getAsJsonArray("phaseStandardList").size();
        if (phase != d.phaseId + 1 || phase > phases) {
            throw new Refused(RET_REFUSED, "not the next phase");
        }
        d.phaseId = phase;
    }

    /** A reached phase claimed once: its reward's number of plays. */
    private void claimPhase(Session s, MessageNano req) {
        int taskId = Protos.getInt(req, "taskId");
        EnergyDay d = energyDay(me(s).uid, taskId);
        int phase = Protos.getInt(req, "phaseId");
        if (phase > d.phaseId || d.claimed.contains(phase)) {
            throw new Refused(RET_REFUSED, "phase not reached or claimed already");
        }
        d.claimed.add(phase);
        for (JsonElement reward : loveTask(taskId).getAsJsonObject("taskReward").getAsJsonArray("phaseRewardList")) {
            if (reward.getAsJsonObject().get("phase").getAsInt() == phase) {
                d.plays += reward.getAsJsonObject().getAsJsonArray("rewardItemList").get(0).getAsJsonObject().get("itemNum").getAsInt();
            }
        }
    }

    /** One play of the day's plays: one of the data file's awards. */
    private void playGashapon(Session s, MessageNano rsp) {
        JsonObject task = metaData.getAsJsonObject("GetLoginMetaData").getAsJsonObject("loginMetaData")
            .getAsJsonObject("loveGeneratorTaskInfo");
        EnergyDay d = energyDay(me(s).uid, task.get("taskId").getAsInt());
        if (d.plays == 0) {
            throw new Refused(RET_REFUSED, "no play left today");
        }
        d.plays--;
        JsonArray awards = metaData.getAsJsonArray("gashaponAwardIdList");
        int award = awards.get(random.nextInt(awards.size())).getAsInt();
        gashaponWins.add(new int[] {me(s).uid, award, now()});
        Protos.set(rsp, "awardIdList", List.of(award));
    }

    /** The latest wins of everyone, the latest first. */
    private void fillGashaponWins(MessageNano rsp) {
        List<int[]> latest = new ArrayList<>(gashaponWins.subList(Math.max(0, gashaponWins.size() - 20), gashaponWins.size()));
        java.util.Collections.reverse(latest);
        Object[] infos = Protos.children(rsp, "infoList", latest.size());
        for (int i = 0; i < latest.size(); i++) {
            Protos.set(infos[i], "uid", latest.get(i)[0]);
            Protos.set(infos[i], "awardIdList", List.of(latest.get(i)[1]));
            Protos.set(infos[i], "ctime", latest.get(i)[2]);
        }
    }

    /** The user's own plays, the latest first, from offset on (a page's nextOffset). */
    private void fillGashaponRecord(MessageNano rsp, int uid, int offset, int limit) {
        List<int[]> mine = new ArrayList<>();
        for (int[] win : gashaponWins) {
            if (win[0] == uid) {
                mine.add(0, win);
            }
        }
        List<int[]> page = mine.subList(Math.min(offset, mine.size()), limit > 0 ? Math.min(mine.size(), offset + limit) : mine.size());
        Object[] infos = Protos.children(rsp, "infoList", page.size());
        for (int i = 0; i < page.size(); i++) {
            Protos.set(infos[i], "uid", uid);
            Protos.set(infos[i], "awardIdList", List.of(page.get(i)[1]));
            Protos.set(infos[i], "ctime", page.get(i)[2]);
        }
        Protos.set(rsp, "nextOffset", Math.min(offset, mine.size()) + page.size());
    }

    // the cube's balls and the ship tickets: bought with the gold coins (currency 11) that only a test credits

    /** The gift on offer that the login metadata names by idName (luckyStarGiftId, superLuckyStarGiftId, spaceShipGiftId). */
    private Gift giftOfLogin(String idName) {
        int id = metaData.getAsJsonObject("GetLoginMetaData").getAsJsonObject("loginMetaData").get(idName).getAsInt();
        Gift g = gifts.get(id);
        if (g == null) {
            throw new Refused(RET_REFUSED, "no such gift on offer");
        }
        return g;
    }

    /** Takes count of the gift's price from its currency; refused with lowBalance when the balance is short. */
    private void pay(Account a, Gift g, int count, int lowBalance) {
        if (count <= 0) {
            throw new Refused(RET_REFUSED, "nothing to buy");
        }
        long price = (long) g.price * count;
        int balance = a.balances.getOrDefault(g.currencyId, 0);
        if (price > balance) {
            throw new Refused(lowBalance, "balance too low");
        }
        a.balances.put(g.currencyId, (int) (balance - price));
    }

    private int ballCurrency(int magicType) {
        JsonArray ballCurrencies = metaData.getAsJsonObject("magicCube").getAsJsonArray("ballCurrencyIdList");
        if (magicType < 0 || magicType >= ballCurrencies.size()) {
            throw new Refused(RET_REFUSED, "no such magic type");
        }
        return ballCurrencies.get(magicType).getAsInt();
    }

    /** BuyLuckyStar: a ball of the type for each lucky star (super ones for type 1), paid in coins; the balls held. */
    private int buyBalls(Session s, MessageNano req) {
        int magicType = Protos.getInt(req, "magicType");
        int currency = ballCurrency(magicType);
        pay(me(s), giftOfLogin(magicType == 1 ? "superLuckyStarGiftId" : "luckyStarGiftId"), Protos.getInt(req, "buyCount"),
                RET_LOW_COINS_FOR_BALLS);
        return me(s).balances.merge(currency, Protos.getInt(req, "buyCount"), Integer::sum);
    }

    /** BuySpaceShipGift: the data file's ship tickets for each voyager gift, paid in coins; the tickets held. */
    private int buyShipTickets(Session s, int count) {
        pay(me(s), giftOfLogin("spaceShipGiftId"), count, RET_LOW_COINS_FOR_TICKETS);
        return me(s).balances.merge(universe().get("ticketCurrencyId").getAsInt(),
                count * universe().get("ticketsPerVoyager").getAsInt(), Integer::sum);
    }

    /** The data file's pool of the cube of that magic type (magicCube.awardPoolList). */
    private JsonObject cubePool(int magicType) {
        for (JsonElement e : metaData.getAsJsonObject("magicCube").getAsJsonArray("awardPoolList")) {
            if (e.getAsJsonObject().get("magicType").getAsInt() == magicType) {
                return e.getAsJsonObject();
            }
        }
        throw new Refused(RET_REFUSED, "no such magic type");
    }

    /** SubmitUserLottery: count draws, each a ball of the type and one award of its pool at random; recorded. */
    private List<Integer> drawCube(Session s, int count, int magicType) {
        Account a = me(s);
        int currency = ballCurrency(magicType);
        int balls = a.balances.getOrDefault(currency, 0);
        if (count <= 0 || count > balls) {
            throw new Refused(RET_LOW_BALANCE, "too few magic balls");
        }
        a.balances.put(currency, balls - count);
        JsonArray pool = cubePool(magicType).getAsJsonArray("awardIdList");
        List<Integer> won = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            won.add(pool.get(random.nextInt(pool.size())).getAsInt());
        }
        cubeWins.add(new CubeWin(a.uid, magicType, won, now()));
        return won;
    }

    /** GetMagicGiftAwardPool: the pools of that pool type, since the day began. */
    private void fillCubePools(MessageNano rsp, int type) {
        List<JsonObject> pools = new ArrayList<>();
        for (JsonElement e : metaData.getAsJsonObject("magicCube").getAsJsonArray("awardPoolList")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                pools.add(e.getAsJsonObject());
            }
        }
        Object[] infos = Protos.children(rsp, "poolInfoList", pools.size());
        int dayStart = (int) (java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
        for (int i = 0; i < pools.size(); i++) {
            List<Integer> awardIds = new ArrayList<>();
            pools.get(i).getAsJsonArray("awardIdList").forEach(id -> awardIds.add(id.getAsInt()));
            Protos.set(infos[i], "awardIdList", awardIds);
            Protos.set(infos[i], "beginTime", dayStart);
        }
    }

    /** GetUserWinLotteryInfo: the draws of the type, the user's (everyone's for targetUid 0), the latest first. */
    private void fillCubeWins(MessageNano rsp, MessageNano req) {
        int targetUid = Protos.getInt(req, "targetUid");
        List<CubeWin> found = new ArrayList<>();
        for (CubeWin w : cubeWins) {
            if (w.magicType == Protos.getInt(req, "magicType") && (targetUid == 0 || w.uid == targetUid)) {
                found.add(0, w);
            }
        }
        int offset = Math.min(Protos.getInt(req, "offset"), found.size());
        int limit = Protos.getInt(req, "limit");
        List<CubeWin> page = found.subList(offset, limit > 0 ? Math.min(found.size(), offset + limit) : found.size());
        Object[] infos = Protos.children(rsp, "winLotteryList", page.size());
        for (int i = 0; i < page.size(); i++) {
            Protos.set(infos[i], "uid", page.get(i).uid);
            Protos.set(infos[i], "rewardIdList", page.get(i).awardIds);
            Protos.set(infos[i], "ctime", page.get(i).time);
        }
        Protos.set(rsp, "nextOffset", offset + page.size());
        Protos.set(rsp, "isAllEnd", offset + page.size() >= found.size());
    }

    /** What the magic ball dialog reads as coins too few for the balls (MagicBallRechargeDialog), and the ship tickets' dialog. */
    static final int RET_LOW_COINS_FOR_BALLS = 60003;
    static final int RET_LOW_COINS_FOR_TICKETS = 100003;

    /** A draw of the cube: who drew, of which type, the awards, when (seconds). */
    private static final class CubeWin {
        final int uid;
        final int magicType;
        final List<Integer> awardIds;
        final int time;

        CubeWin(int uid, int magicType, List<Integer> awardIds, int time) {
            this.uid = uid;
            this.magicType = magicType;
            this.awardIds = awardIds;
            this.time = time;
        }
    }

    private final List<CubeWin> cubeWins = new ArrayList<>();

    // programmes and guilds: the data file's, each in the room of its name (not listed while no such room stands)

    private Room roomNamed(String name) {
        for (Room r : rooms.values()) {
            if (r.name.equals(name)) {
                return r;
            }
        }
        return null;
    }

    /** The data file's programmes whose rooms stand (of the type, or of any for -1), by id. */
    private Map<Integer, JsonObject> programmes(int type) {
        Map<Integer, JsonObject> found = new LinkedHashMap<>();
        for (JsonElement e : metaData.getAsJsonArray("programmes")) {
            JsonObject p = e.getAsJsonObject();
            if ((type < 0 || p.get("programmeType").getAsInt() == type) && roomNamed(p.get("channelName").getAsString()) != null) {
                found.put(p.get("programmeId").getAsInt(), p);
            }
        }
        return found;
    }

    private void fillProgrammes(MessageNano rsp, int[] ids) {
        Map<Integer, JsonObject> all = programmes(-1);
        List<JsonObject> asked = new ArrayList<>();
        for (int id : ids) {
            if (all.containsKey(id)) {
                asked.add(all.get(id));
            }
        }
        Object[] infos = Protos.children(rsp, "infoList", asked.size());
        for (int i = 0; i < asked.size(); i++) {
            JsonObject p = asked.get(i);
            Room r = roomNamed(p.get("channelName").getAsString());
            Protos.set(infos[i], "programmeId", p.get("programmeId").getAsInt());
            Protos.set(infos[i], "theme", p.get("theme").getAsString());
            Protos.set(infos[i], "programmeDesc", p.get("programmeDesc").getAsString());
            Protos.set(infos[i], "classLabelId", p.get("classLabelId").getAsInt());
            Protos.set(infos[i], "beginTime", startedAt + p.get("beginsIn").getAsInt());
            Protos.set(infos[i], "endTime", startedAt + p.get("beginsIn").getAsInt() + p.get("lasts").getAsInt());
            Protos.set(infos[i], "channelId", r.id);
            Protos.set(infos[i], "channelName", r.name);
            Protos.set(infos[i], "channelImg", r.properties.getOrDefault(1, ""));
            int booked = 0;
            for (Set<Integer> mine : bookings.values()) {
                booked += mine.contains(p.get("programmeId").getAsInt()) ? 1 : 0;
            }
            Protos.set(infos[i], "participateNum", booked);
        }
    }

    /** SetOrderProgramme names the programme in its channelId (the app books by programme id). */
    private void book(Session s, MessageNano req) {
        int programmeId = Protos.getInt(req, "channelId");
        if (!programmes(-1).containsKey(programmeId)) {
            throw new Refused(RET_REFUSED, "no such programme");
        }
        Set<Integer> mine = bookings.computeIfAbsent(me(s).uid, k -> new LinkedHashSet<>());
        if (Protos.getBoolean(req, "isOrder")) {
            mine.add(programmeId);
        } else {
            mine.remove(programmeId);
        }
    }

    /** The data file's guild that names a room the user owns, or null. */
    private JsonObject guildOf(int uid) {
        for (JsonElement e : metaData.getAsJsonArray("guilds")) {
            for (JsonElement name : e.getAsJsonObject().getAsJsonArray("channelNames")) {
                Room r = roomNamed(name.getAsString());
                if (r != null && r.ownerUid == uid) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A guild: the one of the data file, its leader the owner of its first room that stands. */
    private void fillGuild(Object info, JsonObject guild) {
        Protos.set(info, "guildId", guild.get("guildId").getAsInt());
        Protos.set(info, "name", guild.get("name").getAsString());
        Protos.set(info, "headUrl", guild.get("headUrl").getAsString());
        for (JsonElement name : guild.getAsJsonArray("channelNames")) {
            Room r = roomNamed(name.getAsString());
            if (r != null) {
                Protos.set(info, "leaderUid", r.ownerUid);
                return;
            }
        }
    }

    // ---------------------------------------------------------------- the mic queue, pia dramas, dress-up gives, items

    /** The item type of tail lights: several are used at once. */
    static final int TRAIL_ITEM = 7;
    /** ImMsgDressGiven's message type: a dress-up given to the receiver. */
    static final int MSG_TYPE_DRESS_GIVEN = 34;
    /** How long a given dress-up waits for its receiver; then its fragments go back to the giver. */
    static final int DRESS_GIVE_SECONDS = 24 * 3600;

    /** UU_UpMicQueue of these queued users, with when each queued. */
    private void fillQueue(Object msg, Room r, java.util.Collection<Integer> uids) {
        List<Integer> listed = new ArrayList<>(uids);
        Object[] users = Protos.children(msg, "userList", listed.size());
        for (int i = 0; i < listed.size(); i++) {
            Protos.set(users[i], "uid", listed.get(i));
            Protos.set(users[i], "timstampMs", r.queue.getOrDefault(listed.get(i), 0L));
        }
    }

    /** The room hears its queue change: these users queue (updateType 1), left it (2), or it was cleared (0). */
    private void pushQueue(Room r, int updateType, java.util.Collection<Integer> uids) {
        MessageNano inf = protos.newPush("UU_UpdateUpMicQueueInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "updateType", updateType);
        Protos.set(inf, "maxQueueNum", SEATS);
        fillQueue(inf, r, uids);
        pushToRoom(r, "UU_UpdateUpMicQueueInf", inf);
    }

    /** A user leaves the queue, or a manager takes one out of it (all of them with targetUid 0). */
    private void leaveQueue(Session s, int targetUid) {
        Room r = myRoom(s);
        if (targetUid != me(s).uid && !isManager(r, me(s).uid)) {
            throw new Refused(RET_REFUSED, "only the room's managers take others out of the queue");
        }
        if (targetUid == 0) {
            r.queue.clear();
            pushQueue(r, 0, List.of());
        } else if (r.queue.remove(targetUid) != null) {
            pushQueue(r, 2, List.of(targetUid));
        }
    }

    /** The dramas each room's owner deleted from it, and the one each room uses. */
    private final Map<Integer, Set<Integer>> deletedDramas = new HashMap<>();
    private final Map<Integer, Integer> dramasInUse = new HashMap<>();

    /** A drama script of the data file's dramaLibrary (as operators put them in every pia room), or null. */
    private JsonObject drama(int dramaId) {
        for (JsonElement d : metaData.getAsJsonObject("dramaLibrary").getAsJsonArray("dramaList")) {
            if (d.getAsJsonObject().get("dramaId").getAsInt() == dramaId) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> dramasOf(Room r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement d : metaData.getAsJsonObject("dramaLibrary").getAsJsonArray("dramaList")) {
            if (!deletedDramas.getOrDefault(r.id, Set.of()).contains(d.getAsJsonObject().get("dramaId").getAsInt())) {
                list.add(d.getAsJsonObject());
            }
        }
        return list;
    }

    private void fillDramas(MessageNano rsp, int channelId, List<JsonObject> list) {
        Object[] infos = Protos.children(rsp, "dramaList", list.size());
        for (int i = 0; i < list.size(); i++) {
            fill(infos[i], list.get(i));
            Protos.set(infos[i], "channelId", channelId);
        }
    }

    /** A manager puts one of the room's dramas to use; the room hears the switch. */
    private void chooseDrama(Session s, Room r, int dramaId) {
        if (!isManager(r, me(s).uid)) {
            throw new Refused(RET_REFUSED, "only the room's managers choose its drama");
        }
        if (!dramasOf(r).contains(drama(dramaId))) {
            throw new Refused(RET_REFUSED, "no such drama in the room");
        }
        dramasInUse.put(r.id, dramaId);
        MessageNano inf = protos.newPush("UU_PiaGameDramaSwitchInf");
        fillBaseInf(inf, r);
        Protos.set(inf, "channelId", r.id);
        Protos.set(inf, "dramaId", dramaId);
        Protos.set(inf, "uid", me(s).uid);
        pushToRoom(r, "UU_PiaGameDramaSwitchInf", inf);
    }

    /** The room's owner (or the drama's uploader) deletes it from the room; the room hears it if it was in use. */
    private void deleteDrama(Session s, Room r, int dramaId) {
        JsonObject d = drama(dramaId);
        if (d == null || (r.ownerUid != me(s).uid && (!d.has("uid") || d.get("uid").getAsInt() != me(s).uid))) {
            throw new Refused(RET_REFUSED, "only the room's owner or the uploader deletes a drama");
        }
        deletedDramas.computeIfAbsent(r.id, k -> new LinkedHashSet<>()).add(dramaId);
        if (dramasInUse.remove(r.id, dramaId)) {
            MessageNano inf = protos.newPush("UU_PiaGameDramaDeleteInf");
            fillBaseInf(inf, r);
            Protos.set(inf, "channelId", r.id);
            Protos.set(inf, "dramaId", dramaId);
            Protos.set(inf, "uid", me(s).uid);
            pushToRoom(r, "UU_PiaGameDramaDeleteInf", inf);
        }
    }

    /** A dress-up given for magic fragments: the fragments paid, the item (object) and its days, and its status. */
    private static final class DressGive {
        int id;
        int fromUid;
        int targetUid;
        int itemType;
        int itemId;
        int itemNum;
        int objectType;
        int objectId;
        int objectNum;
        int expireDays;
        /** 0 waiting, 1 received, 2 ended unreceived. */
        int status;
        int time;
    }

    private final Map<Integer, DressGive> dressGives = new LinkedHashMap<>();
    private int nextGiveId = 1;

    /** The giver pays the fragments it holds in its bag (as {itemType, itemId}); the receiver's chat gets the give. */
    private void giveDress(Session s, MessageNano req, MessageNano rsp) {
        Account from = me(s);
        DressGive g = new DressGive();
        g.targetUid = user(Protos.getInt(req, "targetUid")).uid;
        g.itemType = Protos.getInt(req, "itemType");
        g.itemId = Protos.getInt(req, "itemId");
        g.itemNum = Protos.getInt(req, "itemNum");
        g.objectType = Protos.getInt(req, "objectType");
        g.objectId = Protos.getInt(req, "objectId");
        g.objectNum = Math.max(1, Protos.getInt(req, "objectNum"));
        g.expireDays = Protos.getInt(req, "expireDays");
        JsonObject meta = itemMeta(g.objectId);
        if (meta == null) {
            throw new Refused(RET_REFUSED, "no such item");
        }
        List<Integer> fragments = java.util.Arrays.asList(g.itemType, g.itemId);
        int held = from.bag.getOrDefault(fragments, 0);
        if (g.itemNum <= 0 || held < g.itemNum) {
            throw new Refused(RET_REFUSED, "not enough fragments");
        }
        if (held == g.itemNum) {
            from.bag.remove(fragments);
        } else {
            from.bag.put(fragments, held - g.itemNum);
        }
        g.id = nextGiveId++;
        g.fromUid = from.uid;
        g.time = (int) (System.currentTimeMillis() / 1000);
        dressGives.put(g.id, g);
        JsonObject content = new JsonObject();
        content.addProperty("give_id", g.id);
        content.addProperty("from_uid", g.fromUid);
        content.addProperty("item_id", g.objectId);
        content.addProperty("item_icon", meta.get("itemIcon").getAsString());
        content.addProperty("item_name", meta.get("itemName").getAsString());
        content.addProperty("num", g.objectNum);
        content.addProperty("expired_day", g.expireDays);
        Message m = new Message();
        m.seq = nextImSeq++;
        m.fromUid = g.fromUid;
        m.toId = g.targetUid;
        m.type = MSG_TYPE_DRESS_GIVEN;
        m.content = content.toString();
        m.time = g.time;
        imMessages.add(m);
        MessageNano push = protos.newPush("UU_SendImMsgPush");
        fillMessage(Protos.child(push, "imMsg"), m, false);
        pushToUser(g.targetUid, "UU_SendImMsgPush", push);
        Protos.set(rsp, "giveId", g.id);
    }

    /** A give the caller gave or got; left unreceived for a day it ends, and its fragments go back to the giver. */
    private DressGive dressGive(Session s, int giveId) {
        DressGive g = dressGives.get(giveId);
        if (g == null || (g.fromUid != me(s).uid && g.targetUid != me(s).uid)) {
            throw new Refused(RET_REFUSED, "no such give");
        }
        if (g.status == 0 && g.time + DRESS_GIVE_SECONDS <= System.currentTimeMillis() / 1000) {
            g.status = 2;
            user(g.fromUid).bag.merge(java.util.Arrays.asList(g.itemType, g.itemId), g.itemNum, Integer::sum);
        }
        return g;
    }

    private void fillDressGive(MessageNano rsp, DressGive g) {
        Protos.set(rsp, "status", g.status);
        Protos.set(rsp, "targetUid", g.targetUid);
        Protos.set(rsp, "itemType", g.itemType);
        Protos.set(rsp, "itemId", g.itemId);
        Protos.set(rsp, "itemNum", g.itemNum);
        Protos.set(rsp, "objectType", g.objectType);
        Protos.set(rsp, "objectId", g.objectId);
        Protos.set(rsp, "objectNum", g.objectNum);
        Protos.set(rsp, "expireDays", g.expireDays);
    }

    /** The receiver takes a waiting give: it holds the item expireDays times objectNum days more. */
    private int receiveDress(Session s, DressGive g) {
        if (g.targetUid != me(s).uid) {
            throw new Refused(RET_REFUSED, "not given to this user");
        }
        if (g.status == 0) {
            g.status = 1;
            holdItem(me(s), g.objectId, g.expireDays * g.objectNum);
        }
        return g.status;
    }

    /** A user holds an item days more, from now or from the end of its running hold. */
    private void holdItem(Account a, int itemId, int days) {
        int now = (int) (System.currentTimeMillis() / 1000);
        int[] held = a.items.computeIfAbsent(itemId, k -> new int[] {0, now, now});
        held[1] = Math.max(held[1], now) + days * 86400;
        held[2] = now;
    }

    /** Gives a user an item for days (0: a hold that has ended), as an event's reward would. */
    synchronized void giveItem(int uid, int itemId, int days) {
        holdItem(user(uid), itemId, days);
    }

    /** The item's entry in the data file's item metadata (GetItemTypeMetaData), or null. */
    private JsonObject itemMeta(int itemId) {
        for (JsonElement e : metaData.getAsJsonObject("GetItemTypeMetaData").getAsJsonArray("metaItemList")) {
            if (e.getAsJsonObject().get("itemId").getAsInt() == itemId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The item's type (UU_UserItemContainer.itemContainerType: 1 mic frames, 2 entrance effects, ...), 0 if none. */
    private int itemType(int itemId) {
        JsonObject meta = itemMeta(itemId);
        return meta != null && meta.has("itemType") ? meta.get("itemType").getAsInt() : 0;
    }

    // ---------------------------------------------------------------- the account: feedback, real name, cancel, privacy,
    // influence and experience, invite codes

    /** What a login of an account being cancelled answers while the login asks to be told (cancelCheck). */
    static final int RET_CANCELLING = 1065;
    /** How long a cancel takes before the account is gone. */
    static final int CANCEL_DAYS = 7;

    /** The feedbacks that the report service took (feed_back_info), in order. */
    private final List<JsonObject> feedbacks = new ArrayList<>();
    /** Users who passed the real-name certification, with the birthday it gave. */
    private final Map<Integer, String> realNameBirthDays = new HashMap<>();
    /** Accounts being cancelled: uid -> when the cancel was asked (seconds). */
    private final Map<Integer, Integer> cancelledAt = new HashMap<>();
    /** uid -> privacy authority type -> status (1: on). */
    private final Map<Integer, Map<Integer, Integer>> privacies = new HashMap<>();
    /** Invite codes handed out: code -> {circleId, inviter uid}; and the code each user bound. */
    private final Map<Integer, int[]> inviteCodes = new LinkedHashMap<>();
    private final Map<Integer, Integer> boundInvites = new HashMap<>();

    synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** The reports (UserCharge) users made: who reported, and the request's fields by their names, in order. */
    private final List<JsonObject> reports = new ArrayList<>();
    /** The H5 games' tokens of the users (GetUserGameToken), and the numbers that stand for ids in H5 links. */
    private final Map<String, Integer> gameTokens = new HashMap<>();
    private final Map<String, Integer> encryptedIds = new HashMap<>();

    synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** Status 10 once the user passed the certification (SubmitRealNameAuthInfo), with its birthday; 0 before. */
    private void fillRealNameAuth(Object info, int uid) {
        String birthDay = realNameBirthDays.get(uid);
        Protos.set(info, "authStatus", birthDay == null ? 0 : 10);
        Protos.set(info, "birthDay", birthDay);
    }

    /** An account can be cancelled once its wallet is empty. */
    private void checkCancelCondition(Account a) {
        for (int balance : a.balances.values()) {
            if (balance > 0) {
                throw new Refused(RET_REFUSED, "the wallet still holds a balance");
            }
        }
    }

    /** Cancels the account after a check of its phone's code: its token ends and its logins are answered RET_CANCELLING. */
    private void cancelAccount(Account a, String identifyToken) {
        if (!a.phone.isEmpty() && !a.phone.equals(identifyTokens.get(identifyToken))) {
            throw new Refused(RET_REFUSED, "the phone's code was not checked");
        }
        checkCancelCondition(a);
        identifyTokens.remove(identifyToken);
        cancelledAt.put(a.uid, (int) (System.currentTimeMillis() / 1000));
        byToken.remove(a.token);
        a.token = "";
    }

    /**
     * A phone login (phoneLogin); for an account being cancelled it is refused with the days left while it asks
     * to be told (cancelCheck), else the login ends the cancel.
     */
    private Account uncancelled(MessageNano req, MessageNano rsp) {
        Account known = byPhone.get(Protos.getString(req, "phoneNum"));
        Integer since = known == null ? null : cancelledAt.get(known.uid);
        if (since != null && Protos.getBoolean(req, "cancelCheck")) {
            int days = (int) (System.currentTimeMillis() / 1000 - since) / 86400;
            Protos.set(rsp, "cancelLeftDay", CANCEL_DAYS - days);
            throw new Refused(RET_CANCELLING, "the account is being cancelled", true);
        }
        Account a = phoneLogin(req);
        cancelledAt.remove(a.uid);
        return a;
    }

    /** The user's privacy switches of the types asked, each off until set. */
    private void fillPrivacy(MessageNano rsp, int uid, int[] types) {
        Object[] infos = Protos.children(rsp, "privacyAuthorityList", types.length);
        for (int i = 0; infos != null && i < infos.length; i++) {
            Protos.set(infos[i], "authorityType", types[i]);
            Protos.set(infos[i], "status", privacies.getOrDefault(uid, Map.of()).getOrDefault(types[i], 0));
        }
    }

    /** Influence: a point for each fan and each like on the user's posts; level 1 from 1 point, 2 from 100, 3 from 1000. */
    private void fillInfluence(MessageNano rsp, int[] uids) {
        Object[] infos = Protos.children(rsp, "infoList", uids.length);
        for (int i = 0; infos != null && i < infos.length; i++) {
            int score = fansOf(user(uids[i]).uid).size();
            for (Post p : posts.values()) {
                if (p.uid == uids[i] && !p.deleted) {
                    score += p.likes.size();
                }
            }
            Protos.set(infos[i], "uid", uids[i]);
            Protos.set(infos[i], "score", score);
            Protos.set(infos[i], "level", score >= 1000 ? 3 : score >= 100 ? 2 : score >= 1 ? 1 : 0);
        }
    }

    /**
     * Experience of type 0 (charm): the price of the gifts the user received; of type 1 (wealth): what the user
     * gave in rooms. Level 1 from 1000, one more for each further digit.
     */
    private void fillExp(Object info, Account a, int type) {
        long exp = exp(a, type);
        Protos.set(info, "exp", exp);
        Protos.set(info, "level", level(exp));
    }

    private long exp(Account a, int type) {
        long exp = 0;
        if (type == 1) {
            for (Room r : rooms.values()) {
                exp += r.donations.getOrDefault(a.uid, 0L);
            }
        } else {
            for (Map.Entry<Integer, Integer> e : a.received.entrySet()) {
                exp += (long) gifts.get(e.getKey()).price * e.getValue();
            }
        }
        return exp;
    }

    private static int level(long exp) {
        int level = 0;
        for (long bound = 1000; exp >= bound; bound *= 10) {
            level++;
        }
        return level;
    }

    /** The inviter's code for the circle: the same one each time it is asked. */
    private int inviteCode(int circleId, int uid) {
        for (Map.Entry<Integer, int[]> e : inviteCodes.entrySet()) {
            if (e.getValue()[0] == circleId && e.getValue()[1] == uid) {
                return e.getKey();
            }
        }
        int code;
        do {
            code = 100000 + random.nextInt(900000);
        } while (inviteCodes.containsKey(code));
        inviteCodes.put(code, new int[] {circleId, uid});
        return code;
    }

    /** Binds a code handed out to the new user: its circle and inviter; an unknown code is refused. */
    private void bindInviteCode(MessageNano rsp, Account a, String code) {
        int[] invite = code.matches("[0-9]{1,9}") ? inviteCodes.get(Integer.parseInt(code)) : null;
        if (invite == null) {
            throw new Refused(RET_REFUSED, "no such invite code");
        }
        boundInvites.put(a.uid, Integer.parseInt(code));
        Protos.set(rsp, "circleId", invite[0]);
        Protos.set(rsp, "inviteUid", invite[1]);
    }

    // ---------------------------------------------------------------- labels, guilds and anchor pk (helper "room")

    /** The entries of the data file's list under key (the response's field of that name) whose field is one of values. */
    private void fillFromData(MessageNano rsp, String key, String field, int[] values) {
        JsonArray picked = new JsonArray();
        for (JsonElement e : metaData.getAsJsonArray(key)) {
            for (int v : values) {
                if (e.getAsJsonObject().get(field).getAsInt() == v) {
                    picked.add(e);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add(key, picked);
        fill(rsp, answer);
    }

    /** What the operators gave the user: the data file's operatorUsers entry of its phone, or null. */
    private JsonObject operatorGiven(Account a) {
        for (JsonElement e : metaData.getAsJsonArray("operatorUsers")) {
            if (e.getAsJsonObject().get("phoneNum").getAsString().equals(a.phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One UU_UserLabel for each user asked, with the label templates the operators gave it (none for most). */
    private void fillUserLabels(MessageNano rsp, int[] uids) {
        Object[] labels = Protos.children(rsp, "userLabelList", uids.length);
        for (int i = 0; i < uids.length; i++) {
            Protos.set(labels[i], "uid", uids[i]);
            Account a = accounts.get(uids[i]);
            JsonObject given = a == null ? null : operatorGiven(a);
            fill(labels[i], given);
        }
    }

    private void fillUserGuild(MessageNano rsp, Account a) {
        JsonObject given = operatorGiven(a);
        if (given == null || !given.has("guildId")) {
            return;
        }
        for (JsonElement e : metaData.getAsJsonArray("guildList")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("guildId").getAsInt() == given.get("guildId").getAsInt()) {
                fill(rsp, g);
                fill(Protos.child(rsp, "guildInfo"), g);
                Object lite = Protos.child(rsp, "guild");
                fill(lite, g);
                Protos.set(lite, "id", g.get("guildId").getAsInt());
            }
        }
    }

    /** UU_StartBattleApplyPush.status: the invitation is open, cancelled by its sender; 3 refused and 4 accepted by its target (DoingBattleApply's doType). */
    static final int BATTLE_APPLY_OPEN = 1;
    static final int BATTLE_APPLY_CANCELLED = 2;
    static final int BATTLE_APPLY_ACCEPTED = 4;
    /** The template both rooms take while their anchors pk (the app's listen pk template). */
    static final int LISTEN_PK_TEMPLATE = 10;

    private static final class BattleApply {
        int id;
        int fromUid;
        int fromChannelId;
        int targetUid;
        int status;
    }

    private final Map<Integer, BattleApply> battleApplies = new LinkedHashMap<>();
    private int nextBattleApplyId = 1;
    private int nextBattleRound = 1;

    /**
     * A pk of two rooms' anchors (their hosts when it started), from its start to its end, in seconds; its stage
     * (UU_BattleStatusChangeInf.status: 1 running, 3 its result, 4 the link that follows it until an anchor hangs
     * up, 0 over) and the room that won it (0: a draw).
     */
    private static final class Battle {
        int round;
        int fromChannelId;
        int fromUid;
        int targetChannelId;
        int targetUid;
        int start;
        int end;
        int status = 1;
        int winChannelId;
        /** Each room's template before the pk, which the rooms take back when its link ends. */
        final Map<Integer, Integer> templates = new HashMap<>();
    }

    /** Ends each pk when its time is up. */
    private final java.util.Timer battleClock = new java.util.Timer("stand-in pk clock", true);

    /** The pks by round. */
    private final Map<Integer, Battle> battles = new LinkedHashMap<>();

    /** The hosts (seat 0) of the other rooms, whom the asker may invite. */
    private List<Integer> battleTargets(Session s) {
        List<Integer> hosts = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (r.id != s.channelId && r.seats[0] != 0 && r.seats[0] != s.uid) {
                hosts.add(r.seats[0]);
            }
        }
        return hosts;
    }

    /** An invitation from the asker's room to the anchor of another room, who hears it. */
    private int startBattleApply(Session s, int targetUid) {
        Room from = myRoom(s);
        int targetRoom = whereIs(user(targetUid).uid);
        if (targetRoom <= 0 || targetRoom == from.id) {
            throw new Refused(RET_REFUSED, "the anchor is in no other room");
        }
        BattleApply a = new BattleApply();
        a.id = nextBattleApplyId++;
        a.fromUid = s.uid;
        a.fromChannelId = from.id;
        a.targetUid = targetUid;
        a.status = BATTLE_APPLY_OPEN;
        battleApplies.put(a.id, a);
        pushBattleApply(a, targetUid);
        return a.id;
    }

    private void pushBattleApply(BattleApply a, int to) {
        MessageNano push = protos.newPush("UU_StartBattleApplyPush");
        Object base = Protos.child(push, "basePush");
        if (base != null) {
            Protos.set(base, "channelId", whereIs(to));
        }
        Protos.set(push, "status", a.status);
        Protos.set(push, "fromChannelId", a.fromChannelId);
        Protos.set(push, "fromUid", a.fromUid);
        Protos.set(push, "applyId", a.id);
        pushToUser(to, "UU_StartBattleApplyPush", push);
    }

    /** The sender cancels its open invitation or the target answers it; the other anchor hears it. */
    private void endBattleApply(Session s, int applyId, int status, boolean bySender) {
        BattleApply a = battleApplies.get(applyId);
        if (a == null || a.status != BATTLE_APPLY_OPEN || (bySender ? a.fromUid : a.targetUid) != s.uid) {
            throw new Refused(RET_REFUSED, "no such open pk invitation");
        }
        a.status = status;
        pushBattleApply(a, bySender ? a.targetUid : a.fromUid);
        if (status == BATTLE_APPLY_ACCEPTED) {
            startBattle(room(a.fromChannelId), myRoom(s));
        }
    }

    /** Both rooms take the pk template and the pk's first stage (status 1 of an anchor pk, battleType 1) starts. */
    private void startBattle(Room from, Room target) {
        JsonObject config = metaData.getAsJsonObject("anchorBattle");
        int round = nextBattleRound++;
        int end = (int) (System.currentTimeMillis() / 1000) + config.get("seconds").getAsInt();
        Battle b = new Battle();
        b.round = round;
        b.fromChannelId = from.id;
        b.fromUid = from.seats[0];
        b.targetChannelId = target.id;
        b.targetUid = target.seats[0];
        b.start = end - config.get("seconds").getAsInt();
        b.end = end;
        battles.put(round, b);
        for (Room r : java.util.Arrays.asList(from, target)) {
            b.templates.put(r.id, r.templateId);
            r.templateId = LISTEN_PK_TEMPLATE;
            MessageNano template = protos.newPush("UU_ChooseGameTemplateInf");
            fillBaseInf(template, r);
            Protos.set(Protos.child(template, "templateInfo"), "gameTemplateId", LISTEN_PK_TEMPLATE);
            pushToRoom(r, "UU_ChooseGameTemplateInf", template);
        }
        pushBattleStatus(b);
        battleClock.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                battleTimeUp(b);
            }
        }, config.get("seconds").getAsInt() * 1000L);
    }

    /** The pk's stage, pushed to both rooms with its end, its sides and their values, and the room that won. */
    private void pushBattleStatus(Battle b) {
        JsonObject config = metaData.getAsJsonObject("anchorBattle");
        for (Room r : java.util.Arrays.asList(room(b.fromChannelId), room(b.targetChannelId))) {
            MessageNano inf = protos.newPush("UU_BattleStatusChangeInf");
            fillBaseInf(inf, r);
            Protos.set(inf, "roundId", b.round);
            Protos.set(inf, "battleType", 1);
            Protos.set(inf, "status", b.status);
            Protos.set(inf, "endTime", b.end);
            Protos.set(inf, "winChannelId", b.winChannelId);
            Protos.set(inf, "starActLimit", config.get("starActLimit").getAsInt());
            Protos.set(inf, "starExchange", config.get("starExchange").getAsInt());
            Object mine = Protos.child(inf, "battleChannelInfo");
            Protos.set(mine, "channelId", b.fromChannelId);
            Protos.set(mine, "uid", b.fromUid);
            Protos.set(mine, "value", battleValue(b, b.fromChannelId));
            Object theirs = Protos.child(inf, "toBattleChannelInfo");
            Protos.set(theirs, "channelId", b.targetChannelId);
            Protos.set(theirs, "uid", b.targetUid);
            Protos.set(theirs, "value", battleValue(b, b.targetChannelId));
            pushToRoom(r, "UU_BattleStatusChangeInf", inf);
        }
    }

    /** The pk's time is up (its clock, or a test that does not wait for it): both rooms hear its result and then its link. */
    synchronized void battleTimeUp(Battle b) {
        if (b.status != 1) {
            return;
        }
        b.end = Math.min(b.end, (int) (System.currentTimeMillis() / 1000));
        int from = battleValue(b, b.fromChannelId);
        int target = battleValue(b, b.targetChannelId);
        b.winChannelId = from > target ? b.fromChannelId : from < target ? b.targetChannelId : 0;
        b.status = 3;
        pushBattleStatus(b);
        b.status = 4;
        pushBattleStatus(b);
    }

    /** The room's pk's time is up now. */
    synchronized void battleTimeUp(int channelId) {
        battleTimeUp(doingBattle(channelId));
    }

    /** An anchor of the pk hangs up its link: the pk is over, and both rooms take back their templates (pushed). */
    private void hangUpBattle(Session s, int round) {
        Battle b = battles.get(round);
        if (b == null || b.status != 4 || (s.uid != b.fromUid && s.uid != b.targetUid)) {
            throw new Refused(RET_REFUSED, "no pk link of the asker to hang up");
        }
        b.status = 0;
        for (Room r : java.util.Arrays.asList(room(b.fromChannelId), room(b.targetChannelId))) {
            r.templateId = b.templates.get(r.id);
            MessageNano template = protos.newPush("UU_ChooseGameTemplateInf");
            fillBaseInf(template, r);
            Object info = Protos.child(template, "templateInfo");
            Protos.set(info, "gameTemplateId", r.templateId);
            Protos.set(info, "gameTemplateName", templateName(r.templateId));
            pushToRoom(r, "UU_ChooseGameTemplateInf", template);
        }
    }

    /** The pk of the room that is not over yet (running, or its result or link), or null. */
    private Battle doingBattle(int channelId) {
        Battle doing = null;
        for (Battle b : battles.values()) {
            if ((b.fromChannelId == channelId || b.targetChannelId == channelId) && b.status != 0) {
                doing = b;
            }
        }
        return doing;
    }

    /** What the gifts given in one of the pk's rooms while it ran were worth, by giver, the most first. */
    private List<Map.Entry<Integer, Long>> battleGivers(Battle b, int channelId) {
        Map<Integer, Long> given = new HashMap<>();
        for (GiftRecord g : giftRecords) {
            if (g.channelId == channelId && g.time >= b.start && g.time <= b.end) {
                given.merge(g.fromUid, g.value, Long::sum);
            }
        }
        List<Map.Entry<Integer, Long>> givers = new ArrayList<>(given.entrySet());
        givers.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        return givers;
    }

    private int battleValue(Battle b, int channelId) {
        long value = 0;
        for (Map.Entry<Integer, Long> e : battleGivers(b, channelId)) {
            value += e.getValue();
        }
        return (int) value;
    }

    /** The pk's bottle: a star for each starExchange of both rooms' value, once that value reaches starActLimit. */
    private int bottleStars(Battle b) {
        JsonObject config = metaData.getAsJsonObject("anchorBattle");
        int total = battleValue(b, b.fromChannelId) + battleValue(b, b.targetChannelId);
        return total < config.get("starActLimit").getAsInt() ? 0 : total / config.get("starExchange").getAsInt();
    }

    /** The stars an anchor won: the bottles of the ended pks in which the anchor's room gave more. */
    private int starsOf(int uid) {
        int now = (int) (System.currentTimeMillis() / 1000);
        int stars = 0;
        for (Battle b : battles.values()) {
            int from = battleValue(b, b.fromChannelId);
            int target = battleValue(b, b.targetChannelId);
            if (now >= b.end && (from > target ? b.fromUid : from < target ? b.targetUid : 0) == uid) {
                stars += bottleStars(b);
            }
        }
        return stars;
    }

    /** UU_GetDoingBattleInfoRsp of the room's running pk (round 0 when there is none): its stage, bottle and both sides. */
    private void fillDoingBattle(MessageNano rsp, int channelId) {
        Battle b = doingBattle(channelId);
        if (b == null) {
            return;
        }
        JsonObject config = metaData.getAsJsonObject("anchorBattle");
        Protos.set(rsp, "roundId", b.round);
        Protos.set(rsp, "battleType", 1);
        Protos.set(rsp, "battleStatus", b.status);
        Protos.set(rsp, "winChannelId", b.winChannelId);
        Protos.set(rsp, "endTime", (long) b.end);
        Protos.set(rsp, "starActLimit", config.get("starActLimit").getAsInt());
        Protos.set(rsp, "starExchange", config.get("starExchange").getAsInt());
        Protos.set(rsp, "bottleStarNum", bottleStars(b));
        Protos.set(rsp, "bottleActive", bottleStars(b) > 0 ? 1 : 0);
        int[][] sides = {{b.fromChannelId, b.fromUid}, {b.targetChannelId, b.targetUid}};
        String[] fields = {"sendBattle", "targetBattle"};
        for (int i = 0; i < 2; i++) {
            Object side = Protos.child(rsp, fields[i]);
            Protos.set(side, "channelId", sides[i][0]);
            Protos.set(side, "uid", sides[i][1]);
            Protos.set(side, "battleValue", battleValue(b, sides[i][0]));
            Protos.set(side, "starNum", starsOf(sides[i][1]));
            Protos.set(side, "battleTime", (long) b.start);
        }
    }

    /** Each room's value in the pk, its givers and its top three givers (GetBattleValue, UU_UpdateBattleValueInf). */
    private void fillBattleValues(Object target, Battle b) {
        int[] ids = {b.fromChannelId, b.targetChannelId};
        Object[] values = Protos.children(target, "battleValueList", ids.length);
        for (int i = 0; i < ids.length; i++) {
            List<Map.Entry<Integer, Long>> givers = battleGivers(b, ids[i]);
            Protos.set(values[i], "channelId", ids[i]);
            Protos.set(values[i], "value", battleValue(b, ids[i]));
            Object[] gave = Protos.children(values[i], "battleGaveList", givers.size());
            List<Integer> top = new ArrayList<>();
            for (int j = 0; j < givers.size(); j++) {
                Protos.set(gave[j], "uid", givers.get(j).getKey());
                Protos.set(gave[j], "value", givers.get(j).getValue());
                if (j < 3) {
                    top.add(givers.get(j).getKey());
                }
            }
            Protos.set(values[i], "topBattleGaveUidList", top);
        }
    }

    /** A gift given in a room while its pk runs: both rooms hear the pk's values. */
    private void pushBattleValues(Room r) {
        Battle b = doingBattle(r.id);
        if (b == null) {
            return;
        }
        JsonObject config = metaData.getAsJsonObject("anchorBattle");
        int total = battleValue(b, b.fromChannelId) + battleValue(b, b.targetChannelId);
        for (Room to : java.util.Arrays.asList(room(b.fromChannelId), room(b.targetChannelId))) {
            MessageNano inf = protos.newPush("UU_UpdateBattleValueInf");
            fillBaseInf(inf, to);
            Protos.set(inf, "roundId", b.round);
            Protos.set(inf, "totalStar", bottleStars(b));
            Protos.set(inf, "activeStar", total >= config.get("starActLimit").getAsInt());
            fillBattleValues(inf, b);
            pushToRoom(to, "UU_UpdateBattleValueInf", inf);
        }
    }

    /** The stars each user asked for won in pks. */
    private void fillStarNums(MessageNano rsp, int[] uids) {
        Object[] stars = Protos.children(rsp, "userStarList", uids.length);
        for (int i = 0; stars != null && i < uids.length; i++) {
            Protos.set(stars[i], "uid", uids[i]);
            Protos.set(stars[i], "starNum", starsOf(uids[i]));
        }
    }

    // ---------------------------------------------------------------- events' tasks

    /** The task of that id among the data file's events (BatchGetEventInfo), or null. */
    private JsonObject eventTask(int taskId) {
        for (JsonElement event : metaData.getAsJsonObject("BatchGetEventInfo").getAsJsonArray("eventInfoList")) {
            for (JsonElement task : event.getAsJsonObject().getAsJsonArray("taskList")) {
                if (task.getAsJsonObject().get("taskId").getAsInt() == taskId) {
                    return task.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- voice cards: likes read, super likes, find friend

    /** UU_ReadOpMsgListReq.index of the operation messages that tell who liked the user's voice. */
    static final int OP_LIST_VOICE_LIKE = 1;
    /** What UU_SayHiRsp answers when the day's super likes are used up (the app shows its limit dialog on it). */
    static final int RET_SUPER_LIKES_USED = 28015;

    /** Per user, the likers of its voices whose likes it has read (ClearUnreadLikeVoiceIdList). */
    private final Map<Integer, Set<Integer>> readLikers = new HashMap<>();
    /** Per user, the days (since 1970) of its super likes (SayHi), one entry a super like. */
    private final Map<Integer, List<Long>> superLikes = new HashMap<>();

    private Set<Integer> likersOf(int uid) {
        Set<Integer> likers = new LinkedHashSet<>();
        for (Voice v : voices.values()) {
            if (v.uid == uid) {
                likers.addAll(v.likes);
            }
        }
        return likers;
    }

    /** UU_GetLikeVoiceIdListRsp: the voices the user liked, the newest first, a page from offset. */
    private void fillLikedVoices(MessageNano rsp, int uid, int offset, int limit) {
        List<Long> liked = new ArrayList<>();
        for (Voice v : voices.values()) {
            if (v.likes.contains(uid) && !v.deleted) {
                liked.add(0, v.id);
            }
        }
        List<Long> shown = page(liked, offset, limit);
        Protos.set(rsp, "voiceIdList", shown);
        Protos.set(rsp, "offset", offset + shown.size());
        Protos.set(rsp, "allIsEnd", offset + shown.size() >= liked.size());
    }

    /** The day's super likes of the data file's maxNum that the user has not used. */
    private int superLikesLeft(int uid) {
        long today = System.currentTimeMillis() / 86_400_000L;
        int used = 0;
        for (long day : superLikes.getOrDefault(uid, new ArrayList<>())) {
            used += day == today ? 1 : 0;
        }
        return Math.max(0, metaData.getAsJsonObject("GetSuperLikeNum").get("maxNum").getAsInt() - used);
    }

    /** A super like: the voice is liked, and one of the day's super likes is used. */
    private void sayHi(Session s, long voiceId, MessageNano rsp) {
        int uid = me(s).uid;
        if (superLikesLeft(uid) == 0) {
            throw new Refused(RET_SUPER_LIKES_USED, "今天的超级喜欢已用完");
        }
        Voice liked = voice(voiceId);
        liked.likes.add(uid);
        superLikes.computeIfAbsent(uid, k -> new ArrayList<>()).add(System.currentTimeMillis() / 86_400_000L);
        Protos.set(rsp, "bothLike", likedAnyOf(liked.uid, uid));
    }

    /** UU_FindFriendInfo of each user asked for: the user, its voice card, whether online and the room it is in. */
    private void fillFindFriendInfos(MessageNano rsp, int[] uids) {
        Object[] infos = Protos.children(rsp, "findFriendInfoList", uids.length);
        for (int i = 0; infos != null && i < infos.length; i++) {
            fillUser(Protos.child(infos[i], "userLiteInfo"), user(uids[i]));
            Voice card = mainCard(uids[i]);
            if (card != null) {
                Protos.set(infos[i], "cardInfo", voiceInfo(card));
            }
            Object online = Protos.child(infos[i], "onlineStatusInfo");
            Protos.set(online, "uid", uids[i]);
            Protos.set(online, "isOnline", whereIs(uids[i]) >= 0);
            Protos.set(infos[i], "channelId", Math.max(0, whereIs(uids[i])));
        }
    }
}
