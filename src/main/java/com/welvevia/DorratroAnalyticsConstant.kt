package com.welvevia

/**
 * These fields are plain vars on a singleton. Every caller in the process shares and overwrites
 * the same values, and no synchronization is applied.
 */
object DorratroAnalyticsConstant {

    var slogInteractiveState = 0

    var slogInteractiveTime = 0L

    var slogInteractiveNow : String = "slog_interactive_now"

        set(value) {
            field = value
        }

    val instance: DorratroAnalyticsConstant
        get() = this

    /** Records the slog interaction the user is in now (an element id like "slog_interactive_follow"). */
    @JvmName("setSlogInteractiveNowFn")
    fun setSlogInteractiveNow(value: String) {
        slogInteractiveNow = value
    }

    //圈子入口和位置
    enum class CircleFrom {
        FollowCircle,//关注的圈子
        HotCircle,//热门圈子
        SLogItemCircle,//SLog条目内的圈子
        SLogCirclePush, //SLog圈子推送
        CircleMyJoin,//我加入的圈子
        CircleMyJoinRoomMore,//我加入的圈子:语聊房更多
        CircleMyJoinGroupMore,//我加入的圈子：群聊更多
        CircleMyJoinDongTaiMore,//我加入的圈子：动态更多
        CircleRecommend,//圈子推荐
        CircleActivity,//圈子活动
        CircleNew,//新圈子
        CircleSearch,//圈子搜索
        CircleDetail,//圈子详情
        CircleVideoFull,//视频全屏
        CircleRoomIn,//语聊房进入
        CircleRoomOut,//语聊房退出
        CircleGroup,//群聊
        MePage,//我的页面
        OtherPage,//他人个人页
        CircleTab,//圈子tab
        FindTabSearch,//发现tab搜索
        ImService,//IM模块
        CircleExplore,
        CircleExploreTab,
        CircleQF,
        CircleK1,
        CircleImShare,//IM分享
        CircleTabTS,
        CircleIMTA
    }

    /**
     * Entries are declared in suffix order, so each ordinal equals its number
     * (EventSource_7.ordinal == 7). Inserting or reordering entries breaks that match.
     */
    enum class SlogDetailEventSource {
        EventSource_0,
        EventSource_1,
        EventSource_2,
        EventSource_3,
        EventSource_4,
        EventSource_5,
        EventSource_6,
        EventSource_7,
        EventSource_8,
        EventSource_9,
        EventSource_10,
        EventSource_11,
        EventSource_12,
        EventSource_13,
        EventSource_14,
        EventSource_15,
    }

    //进群的来源
    enum class GroupEventSource {
        IM_Page,//IM页
        Search_page,//搜索页
        Circel_page,//圈子页
        Circel_tab,//圈子tab
        Circel_recomment,//圈子推荐
    }

    /**
     * Appending keeps existing ordinals stable. Inserting in the middle shifts every later ordinal
     * by one.
     */
    enum class SLogPublishFailedReason {
        UnKnown,//原因未知
        CheckFailed,//检测失败
        LocalFailed,//本地失败
        ReqFailed,//请求失败
        UploadResFailed,//上传资源失败
        DataFailed,//数据出错
        AudioEngineOrUpLoadFailed,//音频引擎或音频文件上传失败
        VideoEngineFailed,//视频引擎失败
        VideoEngineUploadFailed,//视频文件上传失败
    }

    //打开IM页的来源
    enum class OpenImPageFrom {
        UnKnown,//原因未知
        LoveMe,//爱我的人
        ILike,//我爱的人
        PersonalPage,//个人页
        TwoWayLove,//双向喜欢
        SuperLove,//超级喜欢
        MessageList,//消息列表点击
        RoomUserInfoCard,//房间内资料卡
        RoomMessage,
        StarAnchor,
        MATCH,//匹配
        CircleTabFind,//圈子Tab发现
        CircleDetailFind,//圈子详情页发现
        CircleListFind,//圈子列表发现
        AppreciateMe ,//欣赏我的
        MeAppreciate,
        TwoWayAppreciate,
        OnwWayAppreciate,
        SkillCard,//技能卡
        RandomLove,//随机真爱
    }

    //查看个人页的来源
    enum class LookPersonalPageFrom {
        UnKnown,//原因未知
        FindFriend,//发现好友
        LoveMe,//爱我的人
        ILike,//我爱的人
        LookMe,//看过我的
        IM,//IM
        SLOG,//SLOG
        RoomUserInfoCard,//房间内资料卡
        FensRecordList,//粉丝列表
        FensRecommendList,//粉丝推荐列表
        Search,//搜索
        Pia,
        RandomLove,//随机真爱
    }

    enum class QASLogTopicListFrom {
        SlogMainTop,//Slog主页顶部
        SlogContent,//Slog内容
        SlogTopicList,//话题列表
    }

    /** Features that the server turns on or off; SpUtils keeps the last state it sent. */
    enum class ServerSwitch {
        SWITCH_CIRCLE_TASK_LIST,//圈子任务列表
        SWITCH_UNFOLLOW_REQ_TIME,//取关请求延时
    }

    enum class EnterBeLikedReason {
        UnKnown,//原因未知
        IMLike,//IM处喜欢某人
        LikeReportDialog,//喜欢提示弹窗
        ImLikeMsg,//IM喜欢消息
    }

    enum class RoomCardEvent {
        UnKnown,//未知
        SkipRoom,//跳转到房间
        InRoom,//在房间内
        SwitchRoom,//切换房间
    }

    enum class AudioSdkType {
        UnKnown,
        NoiseSuppress,//噪音抑制
        AutoGainControl,//自动增益
        Resample,//重采样
        AudioAlign,//音轨对齐
        SVT,
        AudioBBE,//BBE
        AudioSoundChange,//变声
        AudioVolumeImprove,//音量提升
        AudioCheck,//音频检测
        AudioSoftEncode,//软编码
        AINoiseSuppress,//AI噪音抑制
    }

}
