package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public interface UuAccountExtra {
    /**
     * Envelope message with field 1 plus optional payload fields 101 to 132. Any field left null
     * or zero is skipped on write.
     */
    public static final class UU_Account_Extra_Proto extends
            ExtendableMessageNano<UU_Account_Extra_Proto> {
        /**
         * Field 1; zero means unset and is never written.
         */
        public int packetType;
        /**
         * Payload fields come in request/response pairs: requests take odd numbers and responses
         * the even number after them. For example, 101 and 102 are the identity card meta info
         * pair, and 131 and 132 the current scene pair.
         */
        private UU_GetChannelIdentityCardMetaInfoReq getChannelIdentityCardMetaInfoReq;
        private UU_GetChannelIdentityCardMetaInfoRsp getChannelIdentityCardMetaInfoRsp;
        private UU_GetChannelIdentityCardListReq getChannelIdentityCardListReq;
        private UU_GetChannelIdentityCardListRsp getChannelIdentityCardListRsp;
        private UU_GetChannelUserExtraInfoByUidListReq getChannelUserExtraInfoByUidListReq;
        private UU_GetChannelUserExtraInfoByUidListRsp getChannelUserExtraInfoByUidListRsp;
        private UU_UpdateChannelUserOnlineDataReq updateChannelUserOnlineDataReq;
        private UU_UpdateChannelUserOnlineDataRsp updateChannelUserOnlineDataRsp;
        private UU_GetChannelUserDonationReq getChannelUserDonationReq;
        private UU_GetChannelUserDonationRsp getChannelUserDonationRsp;
        private UU_GetObsSignedUrlReq getObsSignedUrlReq;
        private UU_GetObsSignedUrlRsp getObsSignedUrlRsp;
        private UU_GetDisplayStyleMetaReq getDisplayStyleMetaReq;
        private UU_GetDisplayStyleMetaRsp getDisplayStyleMetaRsp;
        private UU_GetDisplayStyleMetaByIdListReq getDisplayStyleMetaByIdListReq;
        private UU_GetDisplayStyleMetaByIdListRsp getDisplayStyleMetaByIdListRsp;
        private UU_GetLabelTemplateMetaReq getLabelTemplateMetaReq;
        private UU_GetLabelTemplateMetaRsp getLabelTemplateMetaRsp;
        private UU_GetLabelTemplateMetaByIdListReq getLabelTemplateMetaByIdListReq;
        private UU_GetLabelTemplateMetaByIdListRsp getLabelTemplateMetaByIdListRsp;
        private UU_GetUserLabelListReq getUserLabelListReq;
        private UU_GetUserLabelListRsp getUserLabelListRsp;
        private UU_GetSwitchListReq getSwitchListReq;
        private UU_GetSwitchListRsp getSwitchListRsp;
        private UU_GetWishRankListReq getWishRankListReq;
        private UU_GetWishRankListRsp getWishRankListRsp;
        private UU_BatchGetGuildInfoByUidReq batchGetGuildInfoByUidReq;
        private UU_BatchGetGuildInfoByUidRsp batchGetGuildInfoByUidRsp;
        private UU_GetServerNowTimeReq getServerNowTimeReq;
        private UU_GetServerNowTimeRsp getServerNowTimeRsp;
        private UU_GetUserCurrentSceneReq getUserCurrentSceneReq;
        private UU_GetUserCurrentSceneRsp getUserCurrentSceneRsp;

        /**
         * Resets every field to its default so the instance can be reused; returns this so calls
         * can be chained.
         */
        public UU_Account_Extra_Proto clear() {
            packetType = 0;
            getChannelIdentityCardMetaInfoReq = null;
            getChannelIdentityCardMetaInfoRsp = null;
            getChannelIdentityCardListReq = null;
            getChannelIdentityCardListRsp = null;
            getChannelUserExtraInfoByUidListReq = null;
            getChannelUserExtraInfoByUidListRsp = null;
            updateChannelUserOnlineDataReq = null;
            updateChannelUserOnlineDataRsp = null;
            getChannelUserDonationReq = null;
            getChannelUserDonationRsp = null;
            getObsSignedUrlReq = null;
            getObsSignedUrlRsp = null;
            getDisplayStyleMetaReq = null;
            getDisplayStyleMetaRsp = null;
            getDisplayStyleMetaByIdListReq = null;
            getDisplayStyleMetaByIdListRsp = null;
            getLabelTemplateMetaReq = null;
            getLabelTemplateMetaRsp = null;
            getLabelTemplateMetaByIdListReq = null;
            getLabelTemplateMetaByIdListRsp = null;
            getUserLabelListReq = null;
            getUserLabelListRsp = null;
            getSwitchListReq = null;
            getSwitchListRsp = null;
            getWishRankListReq = null;
            getWishRankListRsp = null;
            batchGetGuildInfoByUidReq = null;
            batchGetGuildInfoByUidRsp = null;
            getServerNowTimeReq = null;
            getServerNowTimeRsp = null;
            getUserCurrentSceneReq = null;
            getUserCurrentSceneRsp = null;
            // This also drops any unknown or extension fields kept from an earlier parse, so a
            // cleared instance writes none of them.
            unknownFieldData = null;
            // Minus one marks the serialized size as not yet computed, so the next size query
            // recomputes it instead of reusing a value from before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero is the default and is left off the wire, so a reader sees an absent field 1 as
            // zero; 0 cannot be told apart from unset.
            if (packetType != 0) {
                output.O000000o(1, packetType);
            }
            // Each message field is written only when non-null. Nothing here limits how many are
            // set, so every non-null one is written, not just the one matching packetType.
            if (getChannelIdentityCardMetaInfoReq != null) {
                output.O00000Oo(101, getChannelIdentityCardMetaInfoReq);
            }
            if (getChannelIdentityCardMetaInfoRsp != null) {
                output.O00000Oo(102, getChannelIdentityCardMetaInfoRsp);
            }
            if (getChannelIdentityCardListReq != null) {
                output.O00000Oo(103, getChannelIdentityCardListReq);
            }
            if (getChannelIdentityCardListRsp != null) {
                output.O00000Oo(104, getChannelIdentityCardListRsp);
            }
            if (getChannelUserExtraInfoByUidListReq != null) {
                output.O00000Oo(105, getChannelUserExtraInfoByUidListReq);
            }
            if (getChannelUserExtraInfoByUidListRsp != null) {
                output.O00000Oo(106, getChannelUserExtraInfoByUidListRsp);
            }
            if (updateChannelUserOnlineDataReq != null) {
                output.O00000Oo(107, updateChannelUserOnlineDataReq);
            }
            if (updateChannelUserOnlineDataRsp != null) {
                output.O00000Oo(108, updateChannelUserOnlineDataRsp);
            }
            if (getChannelUserDonationReq != null) {
                output.O00000Oo(109, getChannelUserDonationReq);
            }
            if (getChannelUserDonationRsp != null) {
                output.O00000Oo(110, getChannelUserDonationRsp);
            }
            if (getObsSignedUrlReq != null) {
                output.O00000Oo(111, getObsSignedUrlReq);
            }
            if (getObsSignedUrlRsp != null) {
                output.O00000Oo(112, getObsSignedUrlRsp);
            }
            if (getDisplayStyleMetaReq != null) {
                output.O00000Oo(113, getDisplayStyleMetaReq);
            }
            if (getDisplayStyleMetaRsp != null) {
                output.O00000Oo(114, getDisplayStyleMetaRsp);
            }
            if (getDisplayStyleMetaByIdListReq != null) {
                output.O00000Oo(115, getDisplayStyleMetaByIdListReq);
            }
            if (getDisplayStyleMetaByIdListRsp != null) {
                output.O00000Oo(116, getDisplayStyleMetaByIdListRsp);
            }
            if (getLabelTemplateMetaReq != null) {
                output.O00000Oo(117, getLabelTemplateMetaReq);
            }
            if (getLabelTemplateMetaRsp != null) {
                output.O00000Oo(118, getLabelTemplateMetaRsp);
            }
            if (getLabelTemplateMetaByIdListReq != null) {
                output.O00000Oo(119, getLabelTemplateMetaByIdListReq);
            }
            if (getLabelTemplateMetaByIdListRsp != null) {
                output.O00000Oo(120, getLabelTemplateMetaByIdListRsp);
            }
            if (getUserLabelListReq != null) {
                output.O00000Oo(121, getUserLabelListReq);
            }
            if (getUserLabelListRsp != null) {
                output.O00000Oo(122, getUserLabelListRsp);
            }
            if (getSwitchListReq != null) {
                output.O00000Oo(123, getSwitchListReq);
            }
            if (getSwitchListRsp != null) {
                output.O00000Oo(124, getSwitchListRsp);
            }
            if (getWishRankListReq != null) {
                output.O00000Oo(125, getWishRankListReq);
            }
            if (getWishRankListRsp != null) {
                output.O00000Oo(126, getWishRankListRsp);
            }
            if (batchGetGuildInfoByUidReq != null) {
                output.O00000Oo(127, batchGetGuildInfoByUidReq);
            }
            if (batchGetGuildInfoByUidRsp != null) {
                output.O00000Oo(128, batchGetGuildInfoByUidRsp);
            }
            if (getServerNowTimeReq != null) {
                output.O00000Oo(129, getServerNowTimeReq);
            }
            if (getServerNowTimeRsp != null) {
                output.O00000Oo(130, getServerNowTimeRsp);
            }
            if (getUserCurrentSceneReq != null) {
                output.O00000Oo(131, getUserCurrentSceneReq);
            }
            if (getUserCurrentSceneRsp != null) {
                output.O00000Oo(132, getUserCurrentSceneRsp);
            }
            // Unknown and extension fields are written last, after every known field, so known
            // fields keep ascending order ahead of them.
            super.writeTo(output);
        }
    }
}
