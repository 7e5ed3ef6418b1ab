/*
 * Holds the server endpoints as public static final strings, each made by appending a relative
 * path to the base API. Every value is a compile-time constant expression, so Java inlines it into
 * the classes that read it, and a changed base only takes effect in those classes once they are
 * recompiled. Two path styles appear: lowercase module paths such as api/user/login, and
 * capitalized ones such as Trade/use or Pin/wallet. Some constants resolve to the same string:
 * PUTIN and MESSAGE both end in Message/message, and BANKINFO and UPDATE_SMS both end in
 * api/user/getSmsCode. The class has no methods or state; it is only read.
 */
package com.rallanix.jldl.base;

/**
 * 分配所有请求接口
 */
public class Networking {
    /**
     * Prefix of every endpoint below. The base ends with a slash and no path starts with one, so
     * joining them leaves exactly one separator: API + "api/user/login" gives the base followed
     * directly by api/user/login. A new path that begins with a slash would produce a doubled
     * slash, and a base without the trailing slash would fuse the host part with the path.
     * Pointing the app at another server means editing this single value.
     */
    public static final String API="https://api.example/";
    /**
     * Holds the same string as API but is a separate constant; every endpoint here is built from
     * API, so editing this value alone changes none of them.
     */
    public static final String API1="https://api.example/";

    //用户登录
    public static final String LOGIN=API+"api/user/login";
    //用户注册
    public static final String USERREGISTER=API+"api/user/register";
    //列表
    public static final String ZYJ=API+"api/monster/getMonsterList";
    //下单抢购
    public static final String RUSH=API+"api/monster/addOrder";
    //返回结果
    public static final String BACK_RESULT=API+"api/monster/getResult";
    //用户基本信息
    public static final String INDEX_INDEX=API+"api/user/getUserInfo";
    //展示数据汇总
    public static final String INDEX_CAPITAL=API+"api/wallet/getCapitalFund";
    //公告
    public static final String NEWS_INDEX=API+"api/notice/list";
    //我要采用
    public static final String ADOPTION_ING=API+"api/adopt/gethavingList";
    //详情
    public static final String DETAIL=API+"api/adopt/getDetail";
    //修改密码
    public static final String EDIT_PWD=API+"api/user/editPwd";
    //用户实名认证
    public static final String CERTIFICATION=API+"api/user/identityAuth";
    //添加微信
    public static final String WEXIN_ADD=API+"api/user/addWeiXin";
    //修改微信
    public static final String WEIXINEDIT=API+"api/user/editWeiXin";
    //添加支付宝
    public static final String AILI_ADD=API+"api/user/addZfb";
    //修改支付宝
    public static final String AILI_EDIT=API+"api/user/editZfb";
    //添加银行卡账号
    public static final String BANK_ADD=API+"api/user/addBank";
    //修改银行卡账号
    public static final String BANK_EDIT=API+"api/user/editBank";
    //删除银行卡
    public static final String BANK_DEL=API+"api/user/delPaySetting";
    //获取支付列表
    public static final String BANK_LIST=API+"api/user/getPaySettingList";
    //验证码
    public static final String REG_SMS=API+"api/notice/getSmsCode";
    //忘记密码
    public static final String FORGET_PWD =API+"api/user/forgetPwd";
    //验证码
    public static final String VERIFY=API+"api/user/getSlideCode";
    //提交预约
    public static final String APPOINTMENT=API+"api/appointment/add";
    //预约列表
    public static final String APPOINTMENT_LIST=API+"api/appointment/getList";
    //换卡列表
    public static final String CHANGE_CARD_LIST=API+"api/transfer/getChangeCardList";

    //验证码
    public static final String BANKINFO=API+"api/user/getSmsCode";
    //支付列表
    public static final String USE=API+"Trade/use";
    //订单锁定状态
    public static final String LOCK=API+"Trade/lock";
    //前往交易步骤一
    public static final String DETAIL_PAY=API+"api/adopt/confirmPayment";
    //前往交易步骤二
    public static final String DETAIL1=API+"Trade/detail1";
    //我要采纳
    public static final String ADOPT=API+"api/adopt/getFinishAdoptList";
    //采纳步骤一
    public static final String ACHIEVE=API+"Trade/adoption_achieve";
    //转化步骤一
    public static final String PUTIN=API+"Message/message";
    //转化步骤二
    public static final String WALLET=API+"Pin/wallet";
    //邀请卡片信息
    public static final String SHARE=API+"api/user/extension";
    //我的邀请
    public static final String TEAM_NOTE=API+"Pin/team_note";
    //新闻中心
    public static final String NEWS=API+"News/customer_center";
    //消息
    public static final String MESSAGE=API+"Message/message";
    //银行卡信息
    public static final String BANK_INFO=API+"User/bank_info";
    //获取地址
    public static final String GET_URL=API+"Login/get_url";
    //我的邀请
    public static final String TEAM_LIST=API+"Team/team_list";
    //邀请升级
    public static final String LEVEL_LIST=API+"Team/level_list";
    //帮助中心
    public static final String HELP=API+"News/help_center";
    //系统通知详情
    public static final String NEW_DETAIL=API+"News/new_detail";
    //意见反馈
    public static final String FEED=API+"api/user/getFeedBackList";
    //意见反馈详情
    public static final String FEED_DETAIL=API+"Message/feed_detail";
    //设置安全密码
    public static final String EDIT_SECPWD=API+"User/edit_secpwd";
    //设置真实姓名
    public static final String TRUENAME=API+"User/truename";
    //忘记密码
    public static final String PASSWORD=API+"Login/forget_password";
    //找回密码回调
    public static final String CALLBACK=API+"Login/callback_pwd";
    //我的交易
    public static final String Pin=API+"Pin/index";
    //查找团队用户
    public static final String FIND_TEAMUSER=API+"api/user/findTeamUser";
    //确认未收款
    public static final String APPLY_PROGRAM=API+"api/adopt/confirmNoGetMoney";
    //确认收款
    public static final String MONEY_EDIT=API+"api/adopt/confirmGetMoney";
    //我要转化
    public static final String TRANSFER =API+"Pin/transfer";
    //转化修改
    public static final String TRANSFER_EDIT =API+"Pin/transfer_edit";
    //版本更新
    public static final String UPDATE =API+"api/version/list";
    //用户信息修改
    public static final String UPDATE_SMS =API+"api/user/getSmsCode";
    //上传二维码
    public static final String UPLOAD =API+"api/user/upload";
    //意见反馈
    public static final String MESSAGE_CENTER=API+"api/user/feedback";
    //交易列表
    public static final String TRADE_TRANSFER =API+"api/transfer/waitingTransferList";
    //正在转化列表
    public static final String TRANSFER_ING =API+"api/transfer/havingTransferList";
    //我的奖励
    public static final String SHARE_ALL_SOURCE =API+"api/transfer/getShareAndTeamNumOfAllSource";
    //主区奖励提现
    public static final String SALE_REWARD =API+"api/transfer/buyOutByShareBalance";
    //新区奖励提现
    public static final String SALE_REWARD_CARD =API+"api/transfer/buyOutChangeCardByShareBalance";
    //团队余额明细
    public static final String F2 =API+"api/teamBalance/getDetailInformation";
    //团队余额排名
    public static final String TEAM_RANK =API+"api/teamBalance/getTopTenList";
    //根据名额获取提现金额
    public static final String GET_TEAM_MOS =API+"api/transfer/buyOutGetCostMoneyByMonster";
    //团队余额提现获取名额
    public static final String GET_MONSTER_NAME =API+"api/transfer/buyOutGetMonsterBySelectMoney";
    //团队余额
    public static final String TEAM_INDEX =API+"api/teamBalance/getTeamProfit";
    //团队售卖
    public static final String TEAM_SALED =API+"api/teamBalance/getList";
    //撮合资产明细
    public static final String BUY_OUT_LIST=API+"api/transfer/getBuyOutList";
    //奖励明细
    public static final String REWARD_LIST=API+"api/wallet/getShareList";
    //卡片列表
    public static final String MXZX=API+"api/userCard/getUserCardList";
    //购买卡片
    public static final String BUY_CZ_CARD=API+"api/userCard/buyUserCard";
    //我的卡片
    public static final String MY_CARD=API+"api/userCard/getMyUserCardList";
    //转赠我的卡片
    public static final String MY_CARD_TRANS=API+"api/userCard/giveOthersMyUserCard";
    //客服二维码地址
    public static final String GET_SCAN_CODE=API+"api/user/getPicByCustomerScanCode";
    //使用我的卡片
    public static final String MY_CARD_START=API+"api/userCard/useMyUserCard";
    //确认撤回
    public static final String TRADE_CALLBACK=API+"api/transfer/confirmBack";
    //直营积分
    public static final String JLIC_LIST=API+"api/wallet/getJlciList";
    //直营积分
    public static final String JLIC_RECHARGE_EDIT=API+"api/wallet/transferJlic";
    //转让积分
    public static final String JLC_LIST=API+"api/wallet/getJlcList";
    //转让积分数量
    public static final String JLC_NUM=API+"api/wallet/getJlcNum";
    //转让积分
    public static final String JLC_RECHARGE_EDIT=API+"api/wallet/transferJlc";
    //WF列表
    public static final String WF_LIST=API+"api/wallet/getWfList";
    //WF转赠
    public static final String WF_RECHARGE_EDIT=API+"api/wallet/transferWf";
    //累计收益
    public static final String TOTAL_LIST=API+"api/wallet/getCumulativeList";

}
