// Part of the backend stand-in (see BackendStandIn): the small in-memory state that the app's jobs need, and
// how each request changes it and what it answers. Accounts by phone with their codes and tokens, the
// profile, rooms with members and mic seats, room chat, IM and group messages, posts with comments and
// likes, balances and items. Fields are read and written by name (Protos), so a message that does not
// carry a field yet is answered without it. Anything paid is refused as unpaid.
package com.welvevia.backend;

import com.google.protobuf.nano.MessageNano;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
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

        Refused(int ret, String message) {
            super(message);
            this.ret = ret;
        }
    }

    /** One client: a WebSocket connection (or one HTTP request), who is logged in on it and in which room. */
    static final class Session {
        final Object connection;
        int uid;
        int channelId;

        Session(Object connection) {
            this.connection = connection;
        }
    }

    /** Hands a push to one client. */
    interface Pusher {
        void push(Session to, String typeName, MessageNano push);
    }

    /** What AccessTokenLogin answers for a token that no account holds; the app then drops its token. */
    static final int RET_UNKNOWN_TOKEN = 1007;
    static final int RET_REFUSED = 1;
    static final int SEATS = 9;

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
        final Map<Integer, Integer> items = new LinkedHashMap<>();
    }

    private static final class Room {
        int id;
        String name = "";
        int ownerUid;
        int seq;
        final List<Integer> members = new ArrayList<>();
        final int[] seats = new int[SEATS];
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
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    private static final class Comment {
        long id;
        long bbsId;
        int uid;
        int withUid;
        String text = "";
        int createTime;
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

    private int nextUid = 100001;
    private int nextRoomId = 200001;
    private int nextGroupId = 300001;
    private long nextPostId = 1;
    private long nextCommentId = 1;
    private int nextImSeq = 1;

    BackendState(Protos protos, Pusher pusher) {
        this.protos = protos;
        this.pusher = pusher;
    }

    // ---------------------------------------------------------------- for the server and tests

    synchronized void connected(Session s) {
        sessions.add(s);
    }

    synchronized void disconnected(Session s) {
        sessions.remove(s);
        leaveRoom(s);
    }

    /** The code last sent to this phone (the stand-in's "SMS"), or null. */
    synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    /** Opens a room owned by nobody yet, as a room that already stands on the server; returns its id. */
    synchronized int openRoom(String name) {
        return newRoom(name, 0).id;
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
        switch (name) {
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
                loggedIn(s, phoneLogin(req), rsp);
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
                String bindPhone = Protos.getString(req, "phoneNum");
                checkCode(bindPhone, Protos.getString(req, "identifyCode"));
                Account binding = me(s);
                byPhone.remove(binding.phone);
                binding.phone = bindPhone;
                byPhone.put(bindPhone, binding);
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
                fillUsers(rsp, "userLiteInfoList", Protos.getInts(req, "uidList"));
                fillUsers(rsp, "userInfoList", Protos.getInts(req, "uidList"));
                break;
            case "SetUserInfo":
                setProfile(me(s), firstChild(req, "userInfo", "uuUserInfo"));
                fillSelf(firstChild(rsp, "userInfo", "uuUserInfo"), me(s));
                break;

            // rooms, mic seats, room chat
            case "CreateNewChannel":
                Room created = newRoom(Protos.firstString(req, "channelName", "name"), me(s).uid);
                Protos.set(rsp, "channelId", created.id);
                fillRoom(Protos.child(rsp, "channelLite"), created);
                break;
            case "JoinChannel":
                joinRoom(s, room(Protos.getInt(req, "channelId")), rsp);
                break;
            case "QuitChannel":
                leaveRoom(s);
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
            case "GetFmRecommendChannelList":
            case "GetHotChannelRecommendList":
            case "GetChannelDetailList":
                fillRooms(rsp, busiestRooms(Protos.getInt(req, "count")));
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
            case "GetChannelUserInfoList":
                int asked = Protos.getInt(req, "channelId");
                fillMembers(rsp, room(asked != 0 ? asked : s.channelId));
                break;
            case "GetMicSeatList":
            case "GetChannelMicInfo":
                fillSeats(rsp, "seatList", room(s.channelId));
                fillSeats(rsp, "micSeatList", room(s.channelId));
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
            case "GetGroupMember":
                Protos.set(rsp, "uidList", new ArrayList<>(group(s, Protos.getInt(req, "groupId")).members));
                fillUsers(rsp, "memberList", toArray(group(s, Protos.getInt(req, "groupId")).members));
                break;
            case "ExitGroup":
                group(s, Protos.getInt(req, "groupId")).members.remove(me(s).uid);
                break;

            // posts and comments
            case "SubmitBbsInfo":
                submitPost(s, req, rsp);
                break;
            case "GetBbsIdList":
            case "GetRecommendBbsIdList":
            case "GetNearbyBbsIdList":
                List<Long> ids = new ArrayList<>();
                for (Post p : posts.values()) {
                    if (!p.deleted) {
                        ids.add(0, p.id);
                    }
                }
                Protos.set(rsp, "bbsIdList", ids);
                break;
            case "BatchGetBbsInfo":
                fillPosts(rsp, s, Protos.get(req, "bbsIdList"));
                break;
            case "DelBbsInfo":
                Post deleting = post(Protos.getLong(req, "bbsId"));
                if (deleting.uid != me(s).uid) {
                    throw new Refused(RET_REFUSED, "not your post");
                }
                deleting.deleted = true;
                break;
            case "LikeBbsInfo":
                post(Protos.getLong(req, "bbsId")).likes.add(me(s).uid);
                break;
            case "UnlikeBbs":
                post(Protos.getLong(req, "bbsId")).likes.remove(me(s).uid);
                break;
            case "CommentOnBbsInfo":
                comment(s, req, rsp);
                break;
            case "GetBbsCommentList":
                fillComments(rsp, post(Protos.getLong(req, "bbsId")).comments);
                break;

            // balances and items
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
            case "GetMyBagItemList":
                fillItems(rsp, me(s));
                break;
            case "GetFreeBagItem":
                me(s).items.putIfAbsent(Protos.getInt(req, "itemId"), 0);
                break;
            case "UpdateUserItemStatus":
                Account owner = me(s);
                int itemId = Protos.getInt(req, "itemId");
                if (!owner.items.containsKey(itemId)) {
                    throw new Refused(RET_REFUSED, "item not owned");
                }
                owner.items.put(itemId, Protos.getInt(req, "itemStatus"));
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
        return name.matches(".*(Buy|Pay|Charge|Recharge|Withdraw|Wager|SendGift|SendLuckyGift|Lottery).*");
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
        String code = String.format("%06d", random.nextInt(1_000_000));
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
        s.uid = a.uid;
        Protos.set(rsp, "accessToken", a.token);
        Protos.set(rsp, "uid", a.uid);
        fillSelf(firstChild(rsp, "userInfo", "uuUserInfo"), a);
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

    private List<Room> searchRooms(String keyword) {
        List<Room> found = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (!keyword.isEmpty() && (r.name.contains(keyword) || String.valueOf(r.id).equals(keyword))) {
                found.add(r);
            }
        }
        return found;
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
        fillChannelUser(Protos.child(inf, "channelUserInfo"), r, a);
        pushToRoom(r, "UU_JoinChannelInf", inf);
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
        for (int i = 0; i < SEATS; i++) {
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
        if (seat < 0 || seat >= SEATS || (r.seats[seat] != 0 && r.seats[seat] != uid)) {
            throw new Refused(RET_REFUSED, "seat is taken");
        }
        for (int i = 0; i < SEATS; i++) {
            if (r.seats[i] == uid) {
                r.seats[i] = 0;
            }
        }
        r.seats[seat] = uid;
        pushSeats(r);
    }

    private void quitMic(Session s, int seat, int targetUid) {
        Room r = myRoom(s);
        int uid = targetUid != 0 ? targetUid : s.uid;
        if (seat < 0 || seat >= SEATS || r.seats[seat] != uid) {
            throw new Refused(RET_REFUSED, "not on that seat");
        }
        r.seats[seat] = 0;
        pushSeats(r);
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
        fillChannelUser(Protos.child(target, "fromUser"), r, from);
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
        Object lite = Protos.child(target, "userLite");
        if (lite != null) {
            fillUser(lite, a);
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
        Object[] seats = Protos.children(target, field, SEATS);
        for (int i = 0; seats != null && i < SEATS; i++) {
            Protos.set(seats[i], "seat", i);
            Protos.set(seats[i], "cid", r.id);
            Protos.set(seats[i], "uid", r.seats[i]);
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
        Message m = newMessage(me(s).uid, to, req);
        imMessages.add(m);
        fillMessage(Protos.child(rsp, "imMsg"), m, false);
        MessageNano push = protos.newPush("UU_SendImMsgPush");
        fillMessage(Protos.child(push, "imMsg"), m, false);
        pushToUser(to, "UU_SendImMsgPush", push);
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
        Object[] infos = Protos.children(rsp, field, mine.size());
        for (int i = 0; infos != null && i < infos.length; i++) {
            Group g = mine.get(i);
            Protos.set(infos[i], "groupId", g.id);
            Protos.set(infos[i], "groupName", g.name);
            Protos.set(infos[i], "ownerUid", g.ownerUid);
            Protos.set(infos[i], "memberNum", g.members.size());
        }
    }

    private Group group(Session s, int groupId) {
        Group g = groups.get(groupId);
        if (g == null || !g.members.contains(me(s).uid)) {
            throw new Refused(RET_REFUSED, "not in group " + groupId);
        }
        return g;
    }

    private void sendGroupMsg(Session s, MessageNano req, MessageNano rsp) {
        Group g = group(s, Protos.getInt(req, "groupId"));
        Message m = newMessage(me(s).uid, g.id, req);
        g.messages.add(m);
        fillMessage(Protos.child(rsp, "groupMsg"), m, true);
        MessageNano push = protos.newPush("UU_SendGroupMsgPush");
        fillMessage(Protos.child(push, "msgInfo"), m, true);
        for (int uid : g.members) {
            pushToUser(uid, "UU_SendGroupMsgPush", push);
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

    private void pushToUser(int uid, String typeName, MessageNano push) {
        for (Session to : sessions) {
            if (to.uid == uid) {
                pusher.push(to, typeName, push);
            }
        }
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
        c.withUid = Protos.getInt(req, "withUid");
        Object format = Protos.child(req, "comment");
        c.text = format != null ? Protos.getString(format, "text") : Protos.firstString(req, "text", "content");
        c.createTime = (int) (System.currentTimeMillis() / 1000);
        p.comments.add(c);
        comments.put(c.id, c);
        Protos.set(rsp, "commentId", c.id);
        fillComment(Protos.child(rsp, "comment"), c);
    }

    private void fillComment(Object target, Comment c) {
        if (target == null) {
            return;
        }
        Protos.set(target, "commentId", c.id);
        Protos.set(target, "bbsId", c.bbsId);
        Protos.set(target, "uid", c.uid);
        Protos.set(target, "withUid", c.withUid);
        Protos.set(target, "createTime", c.createTime);
        Object format = Protos.child(target, "comment");
        if (format != null) {
            Protos.set(format, "text", c.text);
        }
    }

    private void fillComments(MessageNano rsp, List<Comment> list) {
        for (String field : new String[] {"commentList", "comments"}) {
            Object[] targets = Protos.children(rsp, field, list.size());
            for (int i = 0; targets != null && i < targets.length; i++) {
                fillComment(targets[i], list.get(i));
            }
        }
    }

    // ---------------------------------------------------------------- items

    private void fillItems(MessageNano rsp, Account a) {
        List<Integer> ids = new ArrayList<>(a.items.keySet());
        for (String field : new String[] {"itemList", "userItemList", "bagItemList"}) {
            Object[] targets = Protos.children(rsp, field, ids.size());
            for (int i = 0; targets != null && i < targets.length; i++) {
                Protos.set(targets[i], "itemId", ids.get(i));
                Protos.set(targets[i], "itemStatus", a.items.get(ids.get(i)));
            }
        }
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
}
