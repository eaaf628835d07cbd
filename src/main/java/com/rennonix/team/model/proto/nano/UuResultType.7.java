package com.rennonix.team.model.proto.nano;

/**
 * Every field in an interface is implicitly public, static and final, including the ones below
 * declared without final, so all of these are compile-time constants usable as switch labels. Java
 * copies such values into the class files that read them, so after changing a number every user
 * must be recompiled or it keeps the old value. Values are unique across the whole interface, not
 * just within a group, so check every group before adding one.
 */
public interface UuResultType{
	//常用返回码
	public static final int UU_RESULTTYPE_INVALID_UID                     =  1011;//无效的uid
	/**
	 * 1028 is declared between 1011 and 1013. The file is not kept in numeric order, so look codes
	 * up by value, not by position.
	 */
	public static final int UU_RESULTTYPE_INVALID_ARGUMENT              =  1028;
	public static final int UU_RESULTTYPE_INVALID_WECHAT_ACCESS_TOKEN    =  1013;//非法的微信token
    public static final int UU_RESULTTYPE_LOGIN_IN_CANCEL                =  1065;//用户取消登录


	//麦序相关错误
	public static int UU_RESULTTYPE_MIC_CLIENT                   =  20000;//通用客户端错误
	/**
	 * The microphone group spans 20000 to 20056, but some numbers inside it are not assigned here,
	 * for example 20018, 20019 and 20021 to 20023. Before reusing one, confirm nothing already
	 * returns it.
	 */
	public static int UU_RESULTTYPE_MIC_REDIS_GET_MIC_SEAT       =  20001;//获取麦序redis错误(内部)
	public static int UU_RESULTTYPE_MIC_REDIS_GET_MIC_SEAT_STATUS=  20002;//获取麦序状态redis错误(内部)
	public static int UU_RESULTTYPE_MIC_REDIS_SET_MIC_SEAT_STATUS=  20003;//设置麦序状态redis错误(内部)
	public static int UU_RESULTTYPE_MIC_REDIS_JOIN_MIC           =  20004;//加入麦序redis错误(内部)
	public static int UU_RESULTTYPE_MIC_REDIS_QUIT_MIC           =  20005;//退出麦序redis错误(内部)
	public static int UU_RESULTTYPE_MIC_REDIS_HEARTBEAT          =  20006;//刷新心跳redis错误(内部)
	public static int UU_RESULTTYPE_MIC_CLEAR_DEAD              =  20007;//清理僵尸用户(内部)
	public static int UU_RESULTTYPE_MIC_REDIS_START_PUB          =  20008;//开始推流redis错误(内部)
	public static int UU_RESULTTYPE_MIC_REDIS_STOP_PUB           =  20009;//结束推流redis错误(内部)
	public static int UU_RESULTTYPE_MIC_REDIS_GET_PUB            =  20010;//获取麦序推流状态redis错误(内部)
	public static int UU_RESULTTYPE_MIC_OCCUPIED_SEAT            =  20011;//有人校验麦序时,joinmic,不让上麦(内部)
	public static int UU_RESULTTYPE_MIC_SEAT_LOCKED              =  20012;//上麦状态校验,不能join
	public static int UU_RESULTTYPE_MIC_DB_GET_EMOTION_BASIC_PACK=  20013;//获取表情基础包数据异常(内部)
	public static int UU_RESULTTYPE_MIC_DB_BATCH_GET_EMOTION     =  20014;//获取表情数据异常(内部)
	public static int UU_RESULTTYPE_MIC_SET_MIC_SEAT_COUNT       =  20015;//设置当前麦数异常(内部)
	public static int UU_RESULTTYPE_MIC_GET_MIC_SEAT_COUNT       =  20016;//获取当前麦数异常(内部)
	public static int UU_RESULTTYPE_MIC_SOMEONE_IN_SEAT          =  20017;//当前麦位已有人占用，不能抱此麦位
	public static int UU_RESULTTYPE_MIC_REDIS_CLEAR_MIC_SEAT_STATUS=  20020;//清除麦序状态redis错误(内部)
	public static int UU_RESULTTYPE_MIC_REDIS_SET_USER_MIC_STATUS =  20024;//设置用户麦上状态redis错误(内部)
	public static int UU_RESULTTYPE_MIC_REDIS_GET_USER_MIC_STATUS =  20025;//获取用户麦上状态redis错误(内部)
	public static int UU_RESULTTYPE_MIC_DB_GET_PUBLISH_SWITCH     =  20026;//客户端获取主播开始推流状态 数据库错误
	public static int UU_RESULTTYPE_MIC_DB_SET_PUBLISH_SWITCH     =  20027;//客户端设置主播开始推流状态 数据库错误
	public static int UU_RESULTTYPE_MIC_REDIS_SET_PUBLISH_STATUS  =  20028;//客户端设置主播推流状态缓存错误
	public static int UU_RESULTTYPE_MIC_REDIS_GET_PUBLISH_STATUS  =  20029;//客户端获取主播推流状态缓存错误
	public static int UU_RESULTTYPE_MIC_START_PUB_SWITCH_NOT_MATCH=  20030;//主播推流开关不匹配 (主播推流开关与房间内麦位状态不匹配)
	public static int UU_RESULTTYPE_MIC_REDIS_REMOVE_HEARTBEAT    =  20031;//去除heartbeat key redis错误(内部)

	public static int UU_RESULTTYPE_MIC_QUIT_MIC_FIRST           =  20032;//请先下麦，在开启授权申请
	public static int UU_RESULTTYPE_MIC_ASSISTANT_OFFLINE        =  20033;//副播人数异常，不能上麦
	public static int UU_RESULTTYPE_MIC_REDIS_BATCH_STOP_PUB     =  20034;//设置推流状态异常, 比如从白名单中删除等
	public static int UU_RESULTTYPE_MIC_DB_BATCH_GET_PUB_STATUS  =  20035;//获取主播开始推流状态列表 数据库错误
	public static int UU_RESULTTYPE_MIC_REDIS_BATCH_GET_USER_MIC_PLATFORM_ERR =  20036;//批量获取用户上麦平台redis错误(内部)
	public static int UU_RESULTTYPE_MIC_INIT_PUBLISH_SWITCH_DB_ERR =  20037;//初始化开播开关 数据库错误
	public static int UU_RESULTTYPE_MIC_ADD_NATIVE_AIDE_FIRST_LOGIN_INFO_DB_ERR =  20038;//添加uid上麦信息数据库错误
	public static int UU_RESULTTYPE_MIC_GET_NATIVE_AIDE_FIRST_LOGIN_INFO_DB_ERR =  20039;//获取青训营成员uid上麦信息数据库错误
	public static int UU_RESULTTYPE_MIC_UP_MIC_REDIS_ERR         =  20040;//上麦 redis错误
	public static int UU_RESULTTYPE_MIC_UP_MIC_LIMIT_NUM         =  20041;//直播间上麦人数达到上限

	public static int UU_RESULTTYPE_MIC_NOT_MIC_QUEUE_MODE         =  20042;//非排麦模式
	public static int UU_RESULTTYPE_MIC_UP_MIC_NO_SUPPORT_MINI_APP         =  20043;//厅不支持该小程序
	public static int UU_RESULTTYPE_MIC_IS_QUEUE_MODE_CANT_UP =  20044;//为排麦模式, 不让上麦

    public static int UU_RESULTTYPE_MIC_TARGET_BE_BAN 					       = 20045;//被禁言
    public static int UU_RESULTTYPE_MIC_UP_MIC_NO_SUPPORT_APP         =  20046;//客户端app不支持该操作

    public static int UU_RESULTTYPE_MIC_UP_GAMING_CANT_SET = 20047;//游戏模式不能加人
    /**
     * 20048 and 20049 carry the same text but are separate numbers, so a check against one never
     * matches the other. The same holds for 20051 and 20052, and for 20054 and 20055. Keep each
     * value as it is, since clients may test either one.
     */
    public static int UU_RESULTTYPE_MIC_CANT_MODIFY_MIC_NUMBER_GAING = 20048;//游戏模式中不允许变麦数
    public static int UU_RESULTTYPE_MIC_COUNT_GAMING_CANT_SET = 20049;//游戏模式中不允许变麦数
    public static int UU_RESULTTYPE_MIC_MIC_NUMBER_NOT_EIGHT = 20050;//不是8麦不允许开启恋爱模式
    public static int UU_RESULTTYPE_MIC_COUNT_LOVEDATE_CANT_SET = 20051;//恋爱模式中不允许变麦数
    public static int UU_RESULTTYPE_MIC_CANT_MODIFY_MIC_NUMBER_LOVEDATE = 20052;//恋爱模式中不允许变麦数
    public static int UU_RESULTTYPE_MIC_CANT_JOIN_MIC_WITHOUT_ZERO_HEARKEN= 20053;//公屏麦位模式禁止用户主动上麦
    public static int UU_RESULTTYPE_MIC_COUNT_TEAMWAR_CANT_SET = 20054;//队战模式中不允许变麦数
    public static int UU_RESULTTYPE_MIC_CANT_MODIFY_MIC_NUMBER_TEAMWAR = 20055;//队战模式中不允许变麦数
    public static int UU_RESULTTYPE_MIC_CANT_JOIN_MIC_ZERO_LOCK_JOYPARTY= 20056;//比心模式禁止用户主动上麦
 // 情感专区
 	public static final int UU_RESULTTYPE_LOVEDATE_NOT_TEMPLATE		      = 27097;//请从左向右依次添加
 	public static final int UU_RESULTTYPE_LOVEDATE_NEED_MASTER		      = 27098;//主厅无法添加恋爱模式
 	public static final int UU_RESULTTYPE_LOVEDATE_STATUS_ERROR		      = 27099;//时间状态错误
 	public static final int UU_RESULTTYPE_LOVEDATE_ING_CANT_CHANGE		  = 27100;//恋爱模式不能换模板
    /**
     * 27069 and 27070 sit numerically below the 27095 to 27100 love-date codes around them. They
     * are distinct from those codes despite the position.
     */
    public static final int UU_RESULTTYPE_MINI_GAME_BASE_INFO_REDIS_ERR  = 27069; //获取小游戏底的详细信息
    public static final int UU_RESULTTYPE_MINI_GAME_BASE_INFO_ERR  = 27070; //获取小游戏底的详细信息

    	// 情感专区
 	public static final int UU_RESULTTYPE_LOVEDATE_DB_ERROR			      = 27095;//db错误
 	public static final int UU_RESULTTYPE_LOVEDATE_REDIS_ERROR			  = 27096;//redis错误

	//点赞相关
  public static final int UU_RESULTTYPE_LIKE_INTEREST_NOLIKEZONE_EXCEED   = 28018;//当天通过推荐界面点赞超过上限
  public static final int UU_RESULTTYPE_LIKE_INTEREST_HASLIKEZONE_EXCEED  = 28019;//当天通过动态界面点赞超过上限
  /**
   * 28020 has no description here. It is a separate value from the two screen-specific daily
   * limits 28018 and 28019.
   */
  public static final int UU_RESULTTYPE_LIKE_INTEREST_DAILY_EXCEED        = 28020;

// 入退圈参数检查

  public static final int UU_RESULTTYPE_JOIN_CIRCLE_LIMIT             = 40014;//加入军团达到上限的错误
  public static final int UU_RESULTTYPE_JOIN_CIRCLE_ISNT_PUBLIC       = 40022;//军团性质不允许跨圈入团

//物品
public static final int UU_RESULTTYPE_ITEM_EXPIRED                  = 42001;//物品过期
public static final int UU_RESULTTYPE_ITEM_NOT_EXIST                = 42002;//物品不存在
/**
 * 42003 has the same text as 42002 but is a different number. A caller that expects both must test
 * both.
 */
public static final int UU_RESULTTYPE_ITEM_GET_DISTRUBUTE_ITEM_INFO_NOT_EXIST= 42003;//物品不存在
public static final int UU_RESULTTYPE_ITEM_DISTRIBUTE_CALLBACK_FAILED= 42004;//分发物品回调失败
public static final int UU_RESULTTYPE_ITEM_ALREADY_EXIST_DISTRIBUTE_ORDER= 42005;//订单已存在
public static final int UU_RESULTTYPE_ITEM_DISTRIBUTE_ORDER_DTIME_IS_NIL= 42006;//分发物品回调分发时间为空
public static final int UU_RESULTTYPE_ITEM_DISTRIBUTE_ORDER_PARAMERROR  =  42007;//重试参数不填写
public static final int UU_RESULTTYPE_ITEM_GET_NEW_ITEM_SEQ_REDIS_ERR   =  42008;//获取物品新的占位符

    /**
     * These item codes use seven digits, 1004101 to 1004111, unlike the five-digit 4200x item
     * codes above. Both ranges fit easily in an int.
     */
    public static final int  UU_RESULTTYPE_ITEM_BATCH_GET_USER_COLLECTIVITY_ITEM_DB_ERR                 =  1004101;//获取用户集团军物品列表失败
    public static final int  UU_RESULTTYPE_ITEM_BATCH_ADD_DISTRUBUTE_ORDER_DB_ERR                 =  1004102;//批量添加发放订单
    public static final int  UU_RESULTTYPE_ITEM_BATCH_GET_DISTRUBUTE_TIMEOUT_ORDER_DB_ERR                 =  1004103;//批量获取发放超时订单
    public static final int  UU_RESULTTYPE_ITEM_GET_DISTRUBUTE_ITEM_INFO_DB_ERR                 =  1004104;//获取发放物品信息
    public static final int  UU_RESULTTYPE_ITEM_UPDAET_DISTRUBUTE_ITEM_STATUS_DB_ERR                 =  1004105;//更新发放物品状态失败
    public static final int  UU_RESULTTYPE_ITEM_UPDAET_ORDER_CALLBACK_STATUS_DB_ERR                 =  1004106;//更新订单回调状态失败
    public static final int  UU_RESULTTYPE_ITEM_BATCH_GET_ORDER_CALLBACK_TIMEOUT_ORDER_DB_ERR                 =  1004107;//批量获取物品订单回调超时，或订单已回调调但失败的订单
    public static final int  UU_RESULTTYPE_ITEM_INCR_DISTRUBUTE_RETRY_NUM_REDIS_ERR                 =  1004108;//更新物品重试计数失败
    public static final int  UU_RESULTTYPE_ITEM_BATCH_GET_DELAY_DISTRUBUTE_ORDER_DB_ERR                 =  1004109;//批量获取延迟发放订单数据库错误
    public static final int  UU_RESULTTYPE_ITEM_GET_DISTRUBUTE_FINISH_ORDER_COUNT_DB_ERR                 =  1004110;//获取物品发放完成的订单数
    public static final int  UU_RESULTTYPE_ITEM_CHECK_DISTRUBUTE_OUTER_ORDER_DB_ERR                 =  1004111;//获取物品发放对外订单id错误


        //redis类错误
public static final int UU_RESULTTYPE_IM_REDIS_GET_IM_INDEX_PAGE_ITEM_LIST_ERR			   = 24602;//从redis中获取私信分页列表出错
public static final int UU_RESULTTYPE_IM_REDIS_BATCH_GET_WITH_UIDS_READ_MSG_SEQ_ERR	   = 24604;//从redis中批量获取与对应uid的已读消息序号出错
public static final int UU_RESULTTYPE_IM_UID_NOT_NEED_MSG_INDEX_PAGE			  		   = 24610;//官方帐号无消息索引分页列表
public static final int UU_RESULTTYPE_IM_REDIS_GET_BLACK_UID_COUNT_ERR	  		   	   = 24612;//从redis中获取黑名单数量出错
public static final int UU_RESULTTYPE_IM_REDIS_SET_BLACK_UID_COUNT_ERR	  		   	   = 24613;//缓存黑名单数量到redis出错
public static final int UU_RESULTTYPE_IM_REDIS_SET_IS_IN_BLACK_LIST_ERR	  		       = 24614;//缓存目标uid是否在uid黑名单中到redis出错
public static final int UU_RESULTTYPE_IM_REDIS_GET_IS_IN_BLACK_LIST_ERR	  		       = 24615;//判断目标uid是否在uid黑名单中从redis中获取出错
public static final int UU_RESULTTYPE_IM_REDIS_GET_IM_INDEX_ITEM_COUNT_ERR	  		   = 24624;//从redis中获取私信列表项数目出错
public static final int UU_RESULTTYPE_IM_REDIS_GET_TOTAL_UNREAD_MSG_NUM_ERR	  		   = 24607;//从redis中获取未读消息总数出错
public static final int UU_RESULTTYPE_IM_REDIS_CLEAN_IM_INDEX_PAGE_BY_NUM_ERR	  	   	   = 24625;//从redis中清理指定数量的私信缓存列表出错

public static final int UU_RESULTTYPE_IM_REDIS_BATCH_GET_WITH_UIDS_UNREAD_MSG_NUM_ERR    = 24623;//从redis中批量获取与对应uid的未读消息数出错
public static final int UU_RESULTTYPE_IM_REDIS_INCR_IM_MSG_SEQ= 24608; //自增uid的im消息序列号
public static final int UU_RESULTTYPE_IM_REDIS_SET_READ_MSG_SEQ_ERR   					   = 24609;//在redis中设置已读消息序号出错

//IM功能
public static final int UU_RESULTTYPE_IM_SEND_MSG_IN_BLACKLIST = 24708;//发送消息失败,当前uid已被对方拉黑
/**
 * 24708 and 24715 are the two directions of a block. 24708 is returned when the sender is on the
 * target's blacklist, and 24715 when the target is on the sender's blacklist.
 */
public final static int UU_RESULTTYPE_IM_SEND_MSG_IN_TARGET_BLACKLIST      = 24715;//发送消息失败,对方uid已被当前uid拉黑
public final static int UU_RESULTTYPE_IM_TMP_CHAT_NUM_OVER       		   = 24710;//发送临时会话消息超过当天总数限制
public final static int UU_RESULTTYPE_IM_TMP_CHAT_NUM_OVER_TOPLIMIT        = 24713;//发送临时会话消息超过当天搭讪总数上限
/**
 * 24711 is about the sender's remaining count running out. 24710 and 24713 are about daily totals,
 * so the three are not interchangeable.
 */
public final static int UU_RESULTTYPE_IM_REMAIN_NUM_OVER      		       = 24711;//发送临时会话消息，当前剩余次数用尽
public static final int UU_RESULTTYPE_IM_SECRETARY_CANNOT_ADD_TO_BLACKLIST = 24716;//禁止拉黑小秘书
public static final int UU_RESULTTYPE_IM_TXT_FILTER_TIPS				   = 24728;//内容不合规,发送失败!
/**
 * 55010 is outside the 247xx range of the other IM codes even though it is declared with them.
 */
public final static int UU_RESULTTYPE_IM_RISKTYPE_800 = 55010;


//记录用户的im功能
public static int UU_RESULTTYPE_IM_SET_IM_INDEX_PAGE_TAB_REDIS_ERR  =  24732;	//设置im页面的私信页签出错，缓存失败
/**
 * 24730 is declared after 24732, and 24727 after that. These cache codes are final despite the
 * missing modifier, because they are interface fields.
 */
public static int UU_RESULTTYPE_IM_SET_READ_IM_INDEX_PAGE_TAB_REDIS_ERR  =  24730;	//读取im页面的私信页签出错，缓存失败
public static int UU_RESULTTYPE_IM_SET_READ_MSG_SEQ_GET_CACHE_REDIS_ERR  =  24727;	//获取已读消息序号出错，缓存失败（和普通已读私信分开）

public static int UU_RESULTTYPE_IM_RELOAD_IM_CACHE_REDIS_ERROR  =  24724;		   //异步重新加载im底部主页签缓存出错


//已读用户操作消息
public static int UU_RESULTTYPE_IM_USER_OP_MSG_INFO_NOT_FOUND = 24749;//用户操作消息不存在
public static int UU_RESULTTYPE_IM_SET_READ_ALL_USER_OP_MSG_DB_ERR = 24745;//设置全部已读，数据库错误
public static int UU_RESULTTYPE_IM_SET_READ_USER_OP_MSG_DB_ERR = 24746;//设置已读，数据库错误
public static final int UU_RESULTTYPE_IM_SET_IM_INDEX_TOP_LIST_DB_ERR = 24751;//从数据库中设置会话置顶失败

//兴趣推荐
public static final int UU_RESULTTYPE_INTEREST_GET_USER_EVALUATE_HISTORY_REDIS_ERR		  			= 59001;//获取用户近期给用户打的分
public static final int UU_RESULTTYPE_INTEREST_GET_RECOMMEND_CONFIG_DB_ERR			  				= 59002;//获取哪些字段被作为推荐标签的后台配置
public static final int UU_RESULTTYPE_INTEREST_GET_RECOMMEND_BASE_LIST_ERR			  				= 59003;//获取推荐给用户的基础名单数据失败
public static final int UU_RESULTTYPE_INTEREST_GET_RECOMMEND_INTEREST_UID_ERR		  				= 59004;//用猜你喜欢算法，计算系统给我推荐的用户失败
public static final int UU_RESULTTYPE_INTEREST_DB_ERR				  								= 59005;//兴趣db错误，系统错误
public static final int UU_RESULTTYPE_INTEREST_GET_RECOMMEND_INTEREST_INACTIVE_ERR	  				= 59006;//获取推荐兴趣失败
public static final int UU_RESULTTYPE_INTEREST_GET_RECOMMEND_INTEREST_FLOORS_ERR		  				= 59007;//获取推荐兴趣楼层失败
public static final int UU_RESULTTYPE_INTEREST_ADD_USER_EVALUATE_DB_ERR			      				= 59008;//存储用户给的兴趣评价，到db失败
public static final int UU_RESULTTYPE_INTEREST_ADD_USER_EVALUATE_REDIS_ERR			  				= 59009;//存储用户给的兴趣评价，到redis失败
public static final int UU_RESULTTYPE_INTEREST_ADD_USER_ACTIVE_TIME_DB_ERR		      				= 59010;//存储用户活跃时间
public static final int UU_RESULTTYPE_INTEREST_REDIS_ERR							  				= 59011;//兴趣redis错误，系统错误
public static final int UU_RESULTTYPE_INTEREST_GET_USER_INTEREST_CLOSE_REDIS_ERR		  				= 59012;//获取我的兴趣是否关闭


/**
 * In the mc fund group, 57007 is not assigned. 57013 to 57015 are declared after 57021 and 57016
 * before 57008, so do not infer the next free number from the last line.
 */
public static final int UU_RESULTTYPE_MCACTIVITY_ADD_MC_FUND_DB_ERR = 57001;//添加mc基金信息数据库错误
public static final int UU_RESULTTYPE_MCACTIVITY_BATCH_GET_MC_FUND_INFO_DB_ERR = 57002;//批量获取mc基金信息数据库错误
public static final int UU_RESULTTYPE_MCACTIVITY_GET_MC_FUND_DETAIL_DB_ERR = 57003;//获取mc基金详情数据库错误
public static final int UU_RESULTTYPE_MCACTIVITY_GET_MC_FUND_APPLY_INFO_DB_ERR = 57004;//获取mc基金申请详情数据库错误
public static final int UU_RESULTTYPE_MCACTIVITY_ADD_MC_FUND_APPLY_INFO_DB_ERR = 57005;//增加mc基金申请记录数据库错误
public static final int UU_RESULTTYPE_MCACTIVITY_SET_MC_FUND_APPLY_STATUS_DB_ERR = 57006;//设置mc基金申请状态数据库错误
public static final int UU_RESULTTYPE_MCACTIVITY_MC_FUND_APPLY_INFO_NOT_EXIST = 57016;//获取mc基金申请详情不存在
public static final int UU_RESULTTYPE_MCACTIVITY_APPLY_FOR_FUND_NOT_ALLOW_DAY = 57008;//当前日期不允许申请
public static final int UU_RESULTTYPE_MCACTIVITY_APPLY_FOR_FUND_EXCEED_APPLY_PERIOD = 57009;//已超过可申请周期内提交基金申请上限
public static final int UU_RESULTTYPE_MCACTIVITY_APPLY_FOR_FUND_LESS_THAN_QUOTA = 57010;//该固定基金配额当月已用完
public static final int UU_RESULTTYPE_MCACTIVITY_APPLY_FOR_FUND_ERR = 57011;//申请固定基金款项失败
public static final int UU_RESULTTYPE_MCACTIVITY_APPLY_FOR_FUND_NOT_SATISFIED = 57012;//尚未满足申请条件
public static final int UU_RESULTTYPE_MCACTIVITY_MC_FUND_APPLY_STATUS_NOT_AUDITING =  57017;//非审核状态不允许设置审核申请结果
public static final int UU_RESULTTYPE_MCACTIVITY_CODE_EXPIRED =  57018;//邀请码已过期
public static final int UU_RESULTTYPE_MCACTIVITY_GET_MC_FUND_USER_APPLY_INCOME_DB_ERR =  57019;//获取用户固定基金当月已用额度的基金流水错误
public static final int UU_RESULTTYPE_MCACTIVITY_GET_MC_FUND_USER_APPLY_TOTAL_INCOME_DB_ERR =  57020;//获取用户固定基金申请总额流水错误
public static final int UU_RESULTTYPE_MCACTIVITY_GET_MC_FUND_APPLY_INFO_GRANT_NOT_END_LIST =  57021;//获取资产发放未结束列表错误
public static final int UU_RESULTTYPE_MCACTIVITY_GET_TRANS_END_SEQ_REDIS_ERR              = 57014;//获取结束流水号redis错误
public static final int UU_RESULTTYPE_MCACTIVITY_SET_MC_FUND_APPLY_AUDIT_RESULT_DB_ERR   = 57013;//mc基金申请的审核结果数据库操作错误
public static final int UU_RESULTTYPE_MCACTIVITY_SET_MC_FUND_APPLY_GRANT_RESULT_DB_ERR   = 57015;//mc基金申请的发放结果数据库操作异常


//Magicgift
public static final int UU_RESULTTYPE_MAGICGIFT_SET_LUCKY_STAR_RESULT_GET_TRANS_END_SEQ_REDIS_ERR                  = 1000001;//设置星星抽取结果, 获取结束流水号redis错误
public static final int UU_RESULTTYPE_MAGICGIFT_SET_LUCKY_STAR_RESULT_DB_ERR                                            = 1000002;//设置星星抽取结果, 数据库错误
public static final int UU_RESULTTYPE_MAGICGIFT_ADD_LOTTERY_RECORD_RESULT_DB_ERR                                      = 1000003;//记录开出的一个礼物信息db错误
public static final int UU_RESULTTYPE_MAGICGIFT_GET_USER_MAGICGIFT_BALANCE_DB_ERR                                     = 1000004;//根据流水号查询魔法礼物余额信息db错误
public static final int UU_RESULTTYPE_MAGICGIFT_GET_LUCKY_STAR_TRANS_INFO_DB_ERR                                      = 1000005;//批量获取开幸运星交易信息错误
/**
 * 1000000 is declared after 1000005. The Magicgift database codes run 1000000 to 1000007, while
 * its business codes start at 60001 below.
 */
public static final int UU_RESULTTYPE_MAGICGIFT_ADD_LUCKY_STAR_TRANS_INFO_DB_ERR                                      = 1000000;//添加开幸运星交易信息db错误
public static final int UU_RESULTTYPE_MAGICGIFT_GET_AWARD_POOL_DB_ERR                                                 = 1000006;//从数据库获取奖池发生错误
public static final int UU_RESULTTYPE_MAGICGIFT_GET_AWARD_INFO_DB_ERR                                                 = 1000007;//从数据库获取奖品信息发生错误

/**
 * 60004 and 60005 are not assigned in this block.
 */
public static final int UU_RESULTTYPE_MAGICGIFT_OPERATE_LOTTERY_BALANCE_LESS_ERR                                     = 60001;//幸运抽奖余额不足
public static final int UU_RESULTTYPE_MAGICGIFT_BUY_LUCKY_STAR_PRICE_CAN_NOT_FIND_GIFT_INFO                           = 60002;//购买抽奖星星送礼物，无法查找礼物信息
public static final int UU_RESULTTYPE_MAGICGIFT_BUY_LUCKY_STAR_PRICE_NOT_MATCH                                        = 60003;//购买抽奖星星送礼物，价格不匹配
public static final int UU_RESULTTYPE_MAGICGIFT_CREATE_AWARD_POOL_ERR                                                 = 60006;//创建礼物奖池
public static final int UU_RESULTTYPE_MAGICGIFT_UPDATE_AWARD_POOL_ERR                                                 = 60007;//更新礼物奖池
public static final int UU_RESULTTYPE_MAGICGIFT_UPDATE_AWARD_INFO_ERR                                               = 60008;//更新礼物和角标奖池
public static final int UU_RESULTTYPE_MAGICGIFT_BUY_LUCKY_STAR_COUNT_ERR                                            = 60009;//购买星星个数不对，不在档位上
public static final int UU_RESULTTYPE_MAGICGIFT_GET_FRAGMENT_INFO_FAIL                                            = 60010;//获取碎片信息错误
public static final int UU_RESULTTYPE_MAGICGIFT_DAY_LOTTERY_TOTAL_COUNT_NOT_ENOUGH                               = 60011;//当日个人上限抽奖总数不足
public static final int UU_RESULTTYPE_MAGICGIFT_SWITCH_OFF                                                               = 60012;//魔法礼物活动开关未开启
public static final int UU_RESULTTYPE_MAGICGIFT_AWARD_POOL_IS_NULL                                                     = 60013;//奖池为空
public static final int UU_RESULTTYPE_MAGICGIFT_GET_AWARD_POOL_INCOME_ERR                                              = 60014;//奖池流水为空
public static final int UU_RESULTTYPE_MAGICGIFT_EXCHANGE_FRAGMENTS_NOT_ENOUGH                                        = 60015;//兑换物品碎片不足
public static final int UU_RESULTTYPE_MAGICGIFT_EXCHANGE_OBJECTS_NOT_ENOUGH                                           = 60016;//碎片兑换具体物品时，兑换物品数量小于等于0
public static final int UU_RESULTTYPE_MAGICGIFT_REIMPORT_AWARD_POOL_ERR                                               = 60017;//活动间奖池补仓错误
public static final int UU_RESULTTYPE_MAGICGIFT_REINCOME_AWARD_POOL_ERR                                               = 60018;//活动间奖池入仓错误
public static final int UU_RESULTTYPE_MAGICGIFT_EXCHANGE_FRAGMENTS_OFFLINE                                           = 60019;//碎片兑换-礼物为下架状态
public static final int UU_RESULTTYPE_MAGICGIFT_RESET_AWARD_POOL_ERR                                                 = 60020;//重置奖池异常
public static final int UU_RESULTTYPE_MAGICGIFT_RECOMMIT_AWARD_POOL_ERR                                              = 60021;//新建/重置奖池失败时，重试
public static final int UU_RESULTTYPE_MAGICGIFT_GIVE_LIMIT_ERR                                                     = 60022;//礼物已领取
public static final int UU_RESULTTYPE_MAGICGIFT_GIVE_GET_LIMIT_ERR                                                 = 60023;//没有可领取礼物
public static final int UU_RESULTTYPE_MAGICGIFT_GIVE_NO_USER_ERR                                                     = 60024;//没有用户信息
public static final int UU_RESULTTYPE_MAGICGIFT_EXCHANGE_OVER_EXPIRED_TIME_LIMIT                                          = 60025;//礼物或碎片已过期
/**
 * 60026 has the same text as 60025 but a separate number. The two names differ only in EXCHANGE
 * versus GIVE.
 */
public static final int UU_RESULTTYPE_MAGICGIFT_GIVE_OVER_EXPIRED_TIME_LIMIT                                          = 60026;//礼物或碎片已过期
public static final int UU_RESULTTYPE_MAGICGIFT_GIVE_SELF_ERR                                                      = 60027;//帮忙自己不能领取

//非法id
public final static int UU_RESULTTYPE_INVALID_LOVE_STR_ID = 32011;//非法的字符串id
public final static int UU_RESULTTYPE_INVALID_LOVE_MSG_ID = 32012;//非法的消息id

/**
 * 15010 is declared with the 3201x ids, but its value lies in a different range from them.
 */
public final static int UU_RESULTTYPE_INVALID_CHANNEL_ID = 15010;//非法的通道id

}
