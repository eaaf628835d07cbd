package com.rennonix.team.model.proto.nano;

/**
 * Every field is implicitly public static final and a compile-time constant, so callers copy the
 * number into their own class files. A changed value reaches a caller only once that caller is
 * recompiled, and numbers already stored or sent elsewhere do not change with this file. Every
 * value here is unique, so they can all be case labels in one switch; a repeated number would make
 * such a switch fail to compile. A new code needs a number not used anywhere in this interface.
 * UU_RESULTTYPE_OK is the only zero value, so testing for zero alone separates success from every
 * failure listed here. Groups are not declared in numeric order, and one group can span several
 * number blocks. Neither declaration order nor a single range check tells which group a code
 * belongs to.
 */
public interface UuResultType {
    int UU_RESULTTYPE_MINI_GAME_LOGIN_CODE_ERR = 27071; // 小游戏登录 code 错误
    int UU_RESULTTYPE_MINI_GAME_STATUS_NOT_IN_PREPARING = 27077; // 游戏状态不在准备中
    int UU_RESULTTYPE_MINI_GAME_STATUS_NOT_IN_PLAYING = 27078; // 游戏状态不在游戏中
    int UU_RESULTTYPE_MINI_GAME_USER_NOT_JOIN_GAME = 27079; // 用户未加入游戏
    int UU_RESULTTYPE_MINI_GAME_QUIT_MIC_USER_STATUS_IN_PLAYING = 27080; // 用户游戏中，不允许下麦
    int UU_RESULTTYPE_MINI_GAME_OP_QUIT_MIC_USER_STATUS_IN_PLAYING = 27081; // 用户游戏中，不允许被抱下麦
    int UU_RESULTTYPE_MINI_GAME_TTGC_USER_EXIT_ERR = 27082; // 调用 ttgc 的 user_exit 接口失败
    int UU_RESULTTYPE_MINI_GAME_TTGC_JOIN_GAME_ERR = 27083; // 调用 ttgc 加入游戏接口失败
    int UU_RESULTTYPE_MINI_GAME_TTGC_JOIN_OUT_GAME_ERR = 27084; // 调用 ttgc 退出游戏接口失败
    int UU_RESULTTYPE_MINI_GAME_TTGC_READY_GAME_ERR = 27085; // 调用 ttgc 准备接口失败
    int UU_RESULTTYPE_MINI_GAME_TTGC_READY_OUT_GAME_ERR = 27086; // 调用 ttgc 取消准备接口失败
    int UU_RESULTTYPE_MINI_GAME_TTGC_USER_PRESIDENT_ERR = 27087; // 调用 ttgc 的 user_president 接口失败
    int UU_RESULTTYPE_MINI_GAME_CHANNEL_NOT_OPEN_GAME = 27088; // 频道没有开启游戏
    int UU_RESULTTYPE_MINI_GAME_RESULT_INVALID = 27089;  // 小游戏结果无效
    int UU_RESULTTYPE_MINI_GAME_QUIT_MINI_GAME_INVALID_CID = 27090; // 退出小游戏时，频道 id 无效
    int UU_RESULTTYPE_MINI_GAME_RESULT_CREATE_UNION_ID_ERROR = 27091; // 生成 UnionId 失败
    int UU_RESULTTYPE_MINI_GAME_RESULT_GET_UNION_ID_ERROR = 27092; // 获取 UnionId 失败
    int UU_RESULTTYPE_MINI_GAME_RESULT_RECORD_ERROR = 27093; // 小游戏结果记录失败
    int UU_RESULTTYPE_MINI_GAME_RESULT_UPDATE_STAUTS_ERROR = 27094; // 小游戏结果更新状态失败

    /**
     * Numbering resumes at 27105. Numbers between the mini game codes that have no constant in
     * this interface, such as 27095 to 27104 and 27118 to 27122, are unused here.
     */
    int UU_RESULTTYPE_MINI_GAME_USER_IS_NOT_OWNER = 27105; // 调用者不是房主
    int UU_RESULTTYPE_MINI_GAME_GET_USER_ORDER_LIST_REDIS_ERR = 27106; // 从 redis 获取用户订单列表失败
    int UU_RESULTTYPE_MINI_GAME_DEL_USER_ORDER_LIST_REDIS_ERR = 27107; // 从 redis 删除用户订单列表失败
    int UU_RESULTTYPE_MINI_GAME_BATCH_GET_USER_OPENID_ERR = 27108; // 批量获取用户的 openId 失败
    int UU_RESULTTYPE_MINI_GAME_TTGC_START_GAME_V2_ERR = 27109; // 调用 ttgc.start_game_v2 接口失败
    int UU_RESULTTYPE_MINI_GAME_MODE_INFO_PARSE_JSON_ERR = 27110; // 解析模式信息 json 失败
    int UU_RESULTTYPE_MINI_GAME_UPDATE_MODE_INFO_REDIS_ERR = 27111; // 更新 redis 的模式信息失败
    int UU_RESULTTYPE_MINI_GAME_JOIN_EXCEED_MAX_PLAYER_NUM = 27112; // 房间中游戏玩家人数已上限
    int UU_RESULTTYPE_MINI_GAME_CURRENT_PLYAER_NUM_CAN_NOT_START = 27113; // 当前玩家人数不允许开启游戏
    int UU_RESULTTYPE_MINI_GAME_CURRENT_PLYAER_NOT_ALL_READY = 27114; // 还有玩家未准备，不允许开启游戏
    int UU_RESULTTYPE_MINI_GAME_NOT_FOUND_OPENID_ERR = 27115; // 未找到用户的 openId
    int UU_RESULTTYPE_MINI_GAME_NOT_AUTH_REAL_NAME = 27116; // 用户未做实名认证
    int UU_RESULTTYPE_MINI_GAME_JOIN_TEENAGER = 27117; // 未成年用户加入游戏
    int UU_RESULTTYPE_MINI_GAME_STATUS_NOT_ALLOW = 27123; // 状态不允许
    int UU_RESULTTYPE_MINI_GAME_TTGC_UPDATE_USER_LIST_ERR = 27124; // 调用 ttgc 的 update_user_list 接口失败
    int UU_RESULTTYPE_MINI_GAME_NOT_FOUND_OWNER_OPENID_ERR = 27125; // 未找到房主的 openId
    int UU_RESULTTYPE_MINI_GAME_NOT_USING_PLUGIN_TEMPLATE = 27127; // 未使用插件模版

    /* 贵族 */
    int UU_RESULTTYPE_NOBLE_DB_ERR = 1002001;   // DB 数据库异常
    int UU_RESULTTYPE_NOBLE_REDIS_DB_ERR = 1002002; // Redis 数据库异常
    int UU_RESULTTYPE_NOBLE_PERMISSION_DENIED_SET_USER_PRIVACY_AUTHORITY = 1002003; // 权限不足，不能设置该用户的隐私权限

    /* 关系之星 */
    int UU_RESULTTYPE_RELATION_STAR_DB_ERR = 1003001;   // DB 数据库异常
    int UU_RESULTTYPE_RELATION_STAR_REDIS_DB_ERR = 1003002; // Redis 数据库异常
    /**
     * The business codes of this group use the 94xxx block, while the DB and Redis errors above
     * use 1003xxx. A range check on either block alone misses half of the relation star codes.
     */
    int UU_RESULTTYPE_RELATION_STAR_TODAY_FULL = 94001; // 今日已满
    int UU_RESULTTYPE_RELATION_STAR_IMTIMATE_EXCCEED = 94002; // 亲密关系数量达上限
    int UU_RESULTTYPE_RELATION_STAR_IMTIMATE_TARGET_EXCCEED = 94003; // 对方亲密关系数量达上限
    int UU_RESULTTYPE_RELATION_STAR_NO_IMTIMATE_EXCCEED = 94004; // 非亲密关系数量达上限
    int UU_RESULTTYPE_RELATION_STAR_NO_IMTIMATE_TARGET_EXCCEED = 94005; // 对方非亲密关系数量达上限
    int UU_RESULTTYPE_RELATION_STAR_TYPE_EXP_DIFF = 94006; // 关系类型经验不一致
    int UU_RESULTTYPE_RELATION_STAR_APPLY_DAILY_EXCCEED = 94007; // 每日申请次数达上限
    int UU_RESULTTYPE_RELATION_STAR_HAVE_APPLIED = 94008; // 已申请过
    int UU_RESULTTYPE_RELATION_STAR_NONACTIVATED = 94009; // 未激活
    int UU_RESULTTYPE_RELATION_STAR_CANNOT_APPLY_REPEATED = 94010; // 不能重复申请
    int UU_RESULTTYPE_RELATION_STAR_MODIFY_NO_APPLY = 94011; // 修改时没有申请
    int UU_RESULTTYPE_RELATION_STAR_REMOVE_BUT_UNBINDED = 94012; // 解除时关系未绑定
    int UU_RESULTTYPE_RELATION_STAR_APPLIED_BY_PEER = 94013; // 对方已申请
    int UU_RESULTTYPE_RELATION_STAR_REMOVE_BY_PEER = 94014; // 对方已解除

    /* 通知服务 */
    int UU_RESULTTYPE_NOTIFICATION_EVENT_PB_TO_JSON_FAILED = 31001; // 通知事件序列化失败
    int UU_RESULTTYPE_NOTIFICATION_ADD_NOTIFICATION_EVENT_REDIS_ERR = 31002; // 新增通知事件到用户通知 redis 失败
    int UU_RESULTTYPE_NOTIFICATION_CLEAN_USER_NOTIFICATION_EVENT_REDIS_ERR = 31003; // 清除用户通知事件失败
    int UU_RESULTTYPE_NOTIFICATION_BATCH_GET_USER_TOTAL_PUSH_NUM_REDIS_ERR = 31004; // 批量获取用户已推送通知数量 redis 失败
    int UU_RESULTTYPE_NOTIFICATION_BATCH_GET_USER_TYPE_PUSH_NUM_REDIS_ERR = 31005; // 批量获取用户对应类型的通知推送数量 redis 失败
    int UU_RESULTTYPE_NOTIFICATION_BATCH_GET_USER_EVENT_SUBTYPE_REDIS_ERR = 31006; // 批量获取用户事件的子事件类型 redis 失败
    int UU_RESULTTYPE_NOTIFICATION_SADD_TODAY_WAIT_PUSH_UID_LIST_REDIS_ERR = 31007; // 新增当日待推送用户列表失败
    int UU_RESULTTYPE_NOTIFICATION_SREM_NEXTDAY_WAIT_PUSH_UID_LIST_REDIS_ERR = 31008; // 删除次日待推送用户列表失败
    int UU_RESULTTYPE_NOTIFICATION_SADD_NEXTDAY_WAIT_PUSH_UID_LIST_REDIS_ERR = 31009; // 新增次日待推送用户列表失败
    int UU_RESULTTYPE_NOTIFICATION_MSET_COVER_EVENT_REDIS_ERR = 31010; // 新增或覆盖用户对应类型通知事件失败
    int UU_RESULTTYPE_NOTIFICATION_SET_NOTIFICATION_COOLING_TIME_REDIS_ERR = 31011; // 设置事件冷却时间 redis 失败
    int UU_RESULTTYPE_NOTIFICATION_CHECK_NOTIFICATION_COOLING_REDIS_ERR = 31012; // 检查通知事件是否在冷却的 redis 错误
    int UU_RESULTTYPE_NOTIFICATION_GET_PUSH_EVENT_ID_REDIS_ERR = 31013; // 获取待推送用户通知事件 Id 列表的 redis 错误

    /* Presence */
    int UU_RESULTTYPE_PRESENCE_REDIS_UPDATE_PRESENCE            = 35001;
    int UU_RESULTTYPE_PRESENCE_REDIS_GET_PRESENCE               = 35002;
    int UU_RESULTTYPE_PRESENCE_REDIS_REMOVE_PRESENCE            = 35003;
    int UU_RESULTTYPE_PRESENCE_REDIS_GETSET_PROXY_BOOT_TIME     = 35004;
    int UU_RESULTTYPE_PRESENCE_REDIS_ADD_TO_PROXY               = 35005;
    int UU_RESULTTYPE_PRESENCE_REDIS_REMOVE_FROM_PROXY          = 35006;
    int UU_RESULTTYPE_PRESENCE_REDIS_GET_FROM_PROXY             = 35007;
    int UU_RESULTTYPE_PRESENCE_REDIS_CLEAR_PROXY                = 35008;

    /* 随机情侣 */
    int UU_RESULTTYPE_RANDOM_LOVER_USER_IS_PLAYING              = 102001; // 用户正在随机情侣中
    int UU_RESULTTYPE_RANDOM_LOVER_USER_HAD_NOT_APPLY           = 102002; // 用户并未申请随机情侣
    int UU_RESULTTYPE_RANDOM_LOVER_APPLY_HAD_BEEN_HANDLED       = 102003; // 该申请已被处理
    int UU_RESULTTYPE_RANDOM_LOVER_AUDIT_FORBID                 = 102004; // 审核不通过
    int UU_RESULTTYPE_RANDOM_LOVER_APPLY_INFO_NOT_FOUND         = 102005; // 申请信息不存在
    int UU_RESULTTYPE_RANDOM_LOVER_PLAYING                      = 102006; // 配对成功，不允许报名
    int UU_RESULTTYPE_RANDOM_LOVER_USER_HANGUP                  = 102007; // 用户挂机，不允许报名
    int UU_RESULTTYPE_RANDOM_LOVER_SWITCH_OFF                   = 102008; // 随机情侣开关未开启
    int UU_RESULTTYPE_RANDOM_LOVER_APPLY_HAD_BEEN_ACCEPTED      = 102009; // 配对失败，对方已配对成功
    int UU_RESULTTYPE_RANDOM_LOVER_USER_HAD_RANDOM_LOVER_MIC_ITEM = 102010; // 用户已有随机情侣麦位道具
    int UU_RESULTTYPE_RANDOM_LOVER_OT_ERR                       = 102011;
    int UU_RESULTTYPE_RANDOM_LOVER_OT_NOT_ENOUGH                = 102012;
    int UU_RESULTTYPE_RANDOM_LOVER_OT_NOT_FROM_ERR              = 102013;
    int UU_RESULTTYPE_RANDOM_LOVER_OT_FINISH_ERR                = 102014;
    int UU_RESULTTYPE_RANDOM_LOVER_OT_TAKER_ERR                 = 102015;
    int UU_RESULTTYPE_RANDOM_LOVER_USER_IS_PLAYING_SWEET_DATING = 102016; // 用户正处在甜蜜约会中

    /* 推荐配置  */
    int UU_RESULTTYPE_RECOMMEND_SET_ONLINE_USER_ZERO_COUNT_ERR = 29003;         // 设置在线用户数为 0 错误
    int UU_RESULTTYPE_RECOMMEND_SET_ONLINE_USER_COUNT_REDIS_ERR = 29004;        // 设置在线用户数 redis 失败
    int UU_RESULTTYPE_RECOMMEND_GET_USER_RECALL_DATA_OFFSET_REDIS_ERR = 29005; // 从 redis 获取每次召回的用户起始位置错误
    int UU_RESULTTYPE_RECOMMEND_SET_USER_RECALL_DATA_OFFSET_REDIS_ERR = 29006; // 向 redis 设置每次召回的用户起始位置错误
    int UU_RESULTTYPE_RECOMMEND_GET_FROM_MP_ERR = 29007;                       // 从 mp 拉取推荐内容失败
    int UU_RESULTTYPE_RECOMMEND_GET_CIRCLE_FROM_MP_ERR = 29008;                // 从 mp 拉取推荐圈子失败

    /* 上报数据  */
    int UU_RESULTTYPE_REPORT_DATA_ADD_FEED_BACK_INFO_DB_ERR = 1008501;       // 添加反馈信息, 数据库错误
    int UU_RESULTTYPE_REPORT_DATA_GET_FEED_BACK_INFO_LIST_DB_ERR = 1008502;  // 获取反馈信息列表, 数据库错误

    /* 技能卡 */
    int UU_RESULTTYPE_SKILL_CARD_DB_ERR = 1007401;          // DB 数据库异常
    /**
     * The Redis code is 1007400, one below the DB code declared above it. The business codes that
     * follow use the 97xxx block instead.
     */
    int UU_RESULTTYPE_SKILL_CARD_REDIS_ERR = 1007400;       // REDIS 数据库异常
    int UU_RESULTTYPE_SKILL_CARD_DISPLAY_STYLE_NAME_EXISTED = 97001;    // 展示样式名称已存在
    int UU_RESULTTYPE_SKILL_CARD_LABEL_TEMPLATE_NAME_EXISTED = 97002;   // 标签模板名称已存在
    int UU_RESULTTYPE_SKILL_CARD_AUDIT_ING_CANT_UPLOAD = 97003;         // 审核中，不可上传
    int UU_RESULTTYPE_SKILL_CARD_NO_SKILL_CARD = 97004;                 // 没有技能卡
    int UU_RESULTTYPE_SKILL_CARD_TARGET_NO_SKILL = 97005;               // 对方没有该技能
    int UU_RESULTTYPE_SKILL_CARD_TARGET_NO_SKILL_CARD = 97006;          // 对方没有技能卡
    int UU_RESULTTYPE_SKILL_CARD_SKILL_NAME_EXISTED = 97007;            // 技能名称已存在
    int UU_RESULTTYPE_SKILL_CARD_SKILL_FACE_CHANGED = 97008;            // 技能外观已变更

    /* 在线统计 */
    int UU_RESULTTYPE_STATONLINE_UPDATE_TYPE_ERR = 58001;                 // 更新类型错误
    int UU_RESULTTYPE_STATONLINE_GET_CIRCLE_ONLINE_USER_STATUS_ERR = 58002;        // 获取圈子在线用户状态失败
    int UU_RESULTTYPE_STATONLINE_GET_USER_CIRCLE_ID_DB_ERR = 58003;         // 获取用户的圈子 id, 数据库错误
    int UU_RESULTTYPE_STATONLINE_ADD_ONLINE_CIRCLE_UID_ERR = 58004;         // 添加在线圈子用户失败
    int UU_RESULTTYPE_STATONLINE_DEL_ONLINE_CIRCLE_UID_ERR = 58005;         // 删除在线圈子用户失败
    int UU_RESULTTYPE_STATONLINE_GET_ONLINE_CIRCLE_UID_ERR = 58006;         // 获取在线圈子用户失败
    int UU_RESULTTYPE_STATONLINE_ADD_USER_ONLINE_STAT_DB_ERR = 58007;       // 添加用户在线统计, 数据库错误
    int UU_RESULTTYPE_STATONLINE_DEL_USER_ONLINE_STAT_DB_ERR = 58008;       // 删除用户在线统计, 数据库错误
    int UU_RESULTTYPE_STATONLINE_GET_ONLINE_UID_LIST_DB_ERR = 58009;        // 获取在线用户列表, 数据库错误


    /* 风控 */
    int UU_RESULTTYPE_RISK_REDIS_PUBLISH_EVENT = 23001;                    // 向 redis 推送事件失败
    int UU_RESULTTYPE_RISK_CREATE_THREAD = 23002;                          // 创建风控线程失败
    int UU_RESULTTYPE_RISK_CHECK_TRY_WITHDRAW_EVENT_SUBSCRIBED = 23003;    // 检查 try_withdraw 事件订阅失败
    int UU_RESULTTYPE_RISK_CHECK_WAIT_FOR_TRY_WITHDRAW_DONE_TIMEOUT = 23004;   // 风控检查等待 try_withdraw 完成超时
    int UU_RESULTTYPE_RISK_DB_GET_RISK_CONTROL = 23005;                        // db 获取风控模块配置失败
    int UU_RESULTTYPE_RISK_DB_GET_RISK_CONTROL_CONFIG = 23006;                 // db 获取风控细则配置失败
    int UU_RESULTTYPE_RISK_DB_GET_RISK_LEVEL = 23007;                          // db 获取风险等级配置失败
    int UU_RESULTTYPE_RISK_GET_PERSONAL_REDIS_KEY_PREFIX = 23008;              // 获取用户风险值 redis key 的前缀失败
    int UU_RESULTTYPE_RISK_REDIS_GET_PERSONAL_VALUE = 23009;                   // 通过 redis 获取用户风险值失败
    int UU_RESULTTYPE_RISK_GET_PERSONAL_SAFE_LINE = 23010;                     // 获取用户风险值安全线失败
    int UU_RESULTTYPE_RISK_REDIS_PERSONAL_VALUE_NOT_FOUND = 23011;             // redis 不存在用户的风险值
    int UU_RESULTTYPE_RISK_REDIS_GET_CURRENT_TIMES = 23012;                    // 从 redis 获取用户当前触发风控的次数失败
    int UU_RESULTTYPE_RISK_DB_GET_MAX_TIMES = 23013;                           // db 获取最大允许触发风控的次数失败
    int UU_RESULTTYPE_RISK_CANT_JOIN_CHANNEL = 23014;                          // 该用户由于风控，不可进入频道


    /* pia 戏 */
    int UU_RESULTTYPE_PIAGAME_DRAMA_INVALID = 91001;           // 剧本无效
    int UU_RESULTTYPE_PIAGAME_CHANNEL_SEAT_0_NOT_SUPPORT = 91002;   // 不支持座位号为0的情况


    /* 短 id */
    int UU_RESULTTYPE_SHORT_IM_ID_OCCUPIED = 3090;      // id已被占用

    /**
     * This is numbered next to the short id code in the 309x block, not with the recommend codes
     * in 29xxx or 150xx.
     */
    int UU_RESULTTYPE_RECOMMEND_DAY_MAX = 3091;     // 推荐达到每日上限

    /* 推荐管理 */
    int UU_RESULTTYPE_RECOMMEND_CHANNEL_NONE = 15017;   // 推荐频道不存在

    int UU_RESULTTYPE_SERIALIZE_TO_ARRAY_ERR = 15018;   // 序列化为数据流错误
    int UU_RESULTTYPE_PARSE_FROM_ARRAY_ERR = 15019; // 解析数据流错误

    int UU_RESULTTYPE_MULTI_CHANNEL_UNAUTH = 15021; // 多频道无该权限
    int UU_RESULTTYPE_MULTI_CHANNEL_LIMIT = 15022;  // 多频道绑定频道达上限
    int UU_RESULTTYPE_SELF_OWNER = 15023; // 绑定频道是自己频道

    int UU_RESULTTYPE_REPEATED_CIRCLE_TOPIC = 40031; // 话题不能重复

    int UU_RESULTTYPE_ROLE_IDENTITY_MODIFY_EXCCEED = 50013;       // 角色身份修改次数达上限

    int UU_RESULTTYPE_NO_EVENT = 32014; // 没有这个事件

    /* auth */

    int UU_RESULTTYPE_PHONE_NUMBER_IS_NULL = 1006;  // 手机号为空
    int UU_RESULTTYPE_PHONE_HAS_USERD = 1057;       // 手机号已被注册
    int UU_RESULTTYPE_NEED_PHONE_LOGIN = 1068;      // 需要手机登录
    int UU_RESULTTYPE_ONEKEY_TOKEN_EXPIRE = 1059;   // 一键登录token过期
    int UU_RESULTTYPE_ONEKEY_TOKEN_ERROR = 1060;    // 一键登录token有问题
    int UU_RESULTTYPE_PHONE_ALREADY_BIND_USER = 1061; // 该手机已绑定账号
    int UU_RESULTTYPE_SET_GAME_TOKEN_REDIS_ERROR = 1062;  // 设置游戏token失败
    int UU_RESULTTYPE_QQMINI_SEC_CHECK_ERR = 1048; // qq小程序校验不通过
    int UU_RESULTTYPE_SET_ACCESS_TOKEN_REDIS_ERROR = 1015;
    int UU_RESULTTYPE_SHOULD_LOGIN = 1012;
    int UU_RESULTTYPE_PERMISSION_DENIED = 1010;
    int UU_RESULTTYPE_REGISTER_ERROR = 1009;
    int UU_RESULTTYPE_SHOULDE_REGISTER_USER = 1003;
    int UU_RESULTTYPE_OPERATION_FREQUENT = 50001;
    int UU_RESULTTYPE_REREQUEST_OPERATION = 50002;

    /* signin */
    int UU_RESULTTYPE_SIGNIN_GET_SIGNIN_CIRCLE_INFO_DB_ERR = 56001; // 拉取圈子信息, 数据库错误
    int UU_RESULTTYPE_SIGNIN_ADD_SIGNIN_CIRCLE_INFO_DB_ERR = 56002; // 添加圈子信息, 数据库错误
    int UU_RESULTTYPE_SIGNIN_UPDATE_SIGNIN_CIRCLE_INFO_DB_ERR = 56003; // 更新圈子信息, 数据库错误
    int UU_RESULTTYPE_SIGNIN_RECORD_LIST_REDIS_ERR = 56004; // 记录列表, redis 错误
    int UU_RESULTTYPE_SIGNIN_RECORD_DETAIL_REDIS_ERR = 56005; // 记录详情, redis 错误
    int UU_RESULTTYPE_SIGNIN_ADD_RANK_REDIS_ERR = 56006; // 添加排行榜, redis 错误
    int UU_RESULTTYPE_SIGNIN_GET_RECORD_LIST_REDIS_ERR = 56007; // 获取记录列表, redis 错误
    int UU_RESULTTYPE_SIGNIN_DEL_SIGNIN_CIRCLE_INFO_DB_ERR = 56008; // 删除圈子信息, 数据库错误
    int UU_RESULTTYPE_SIGNIN_DEL_RECORD_LIST_REDIS_ERR = 56009; // 删除记录列表, redis 错误
    int UU_RESULTTYPE_SIGNIN_DEL_RECORD_DETAIL_REDIS_ERR = 56010; // 删除记录详情, redis 错误
    int UU_RESULTTYPE_SIGNIN_CHECK_RECORD_SIGN_IN_REDIS_ERR = 56011; // 从 redis 检查用户签到记录错误
    int UU_RESULTTYPE_SIGNIN_BATC_GET_USER_CIRCLE_SIGN_IN_AWARD_ERR = 56012; // 批量获取用户圈子签到奖励错误
    int UU_RESULTTYPE_SIGNIN_CHECK_USER_IS_SIGN_IN_ERR = 56013; // 检查用户是否已签到错误
    int UU_RESULTTYPE_SIGNIN_BATCH_GET_CIRCLE_USER_SIGN_IN_INFO_LIST_DB_ERR = 56014; // 批量获取圈内用户签到信息列表错误

    /* notify */
    int UU_RESULTTYPE_NOTIFY_LAYER_CLIENT = 36000;  // 返回 client 错误码
    int UU_RESULTTYPE_NOTIFY_SERIALIZE_ERROR = 36001;  // 序列化错误

    /* proxy */
    int UU_RESULTTYPE_PROXY_LOGIC_NOT_FOUND = 100;
    int UU_RESULTTYPE_PROXY_LOGIC_RPC_FAILED = 101;
    int UU_RESULTTYPE_PROXY_LOGIC_CONNECTION_AUTH_ERROR = 102;
    int UU_RESULTTYPE_PROXY_LOGIC_REQUEST_LIMIT = 103;

    /* qq */
    int UU_RESULTTYPE_QQ_BUSY = 1019;
    int UU_RESULTTYPE_QQ_CODE_ERROR = 1018;
    int UU_RESULTTYPE_QQ_CODE_INVALID = 1021;
    int UU_RESULTTYPE_QQ_LIMIT = 1020;
    /**
     * This is declared under the qq heading but numbered in the 150xx block, shared with the
     * recommend channel and multi-channel codes.
     */
    int UU_RESULTTYPE_NOT_ROLE_MEMBER = 15008;

    /* stat */
    int UU_RESULTTYPE_STAT_ADD_ASYNC_DOWNLOAD_TASK_ERR = 30004; // 添加异步下载任务失败

    /* other */
    int UU_RESULTTYPE_OK = 0;

    int UU_RESULTTYPE_REGISTER_INFO_ERROR = 1029; // 注册信息错误

    int UU_RESULTTYPE_MODIFY_PHONE_TOO_FREQUENT = 1031; // 修改手机号过于频繁
    int UU_RESULTTYPE_SAME_PHONE_NUM = 1032; // 新手机号和原手机号相同

    int UU_RESULTTYPE_PHONE_USER_EXIST = 1043;  // 手机号用户已存在

    int UU_RESULTTYPE_SEND_AUDIT_FAIL = 1004002; // 送审失败

    int UU_RESULTTYPE_ROLE_PERMISSION_DENIED = 50011;   // 角色无权限
    /**
     * At 50010 this is numerically below ROLE_PERMISSION_DENIED (50011) although declared after
     * it. Codes 50001, 50002 and 50013 from other headings fall in the same 500xx block.
     */
    int UU_RESULTTYPE_ROLE_ADMIN_EXCCEED = 50010;       // 管理员数量达上限
}
