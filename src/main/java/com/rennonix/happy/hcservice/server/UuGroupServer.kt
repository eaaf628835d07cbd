package com.rennonix.happy.hcservice.server

import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume

/**
 * Bridges ResponseCallbacks to suspended coroutines: each handler resumes the continuation it was
 * built with, passing the response as the resumed value.
 */
object UuGroupServer : BaseRequest(false) {

    /**
     * T must be UU_ShareChainVoiceMergeRsp? because the cast below is unchecked; any other T fails
     * only where the caller uses the resumed value.
     */
    internal class ShareChainVoiceMergeSuccessHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.SuccessCallback<UuGroup.UU_ShareChainVoiceMergeRsp?> {
        override fun onResponse(data: UuGroup.UU_ShareChainVoiceMergeRsp?) {
            // Logging comes before the active check, so a response that arrives after cancellation
            // is still recorded.
            logSuccessRsp(data)
            // A cancelled or already resumed continuation is skipped. Resuming twice throws
            // IllegalStateException, so when a success and a failure handler share one
            // continuation, only the first callback resumes it.
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_ShareChainVoiceMergeRsp?>).resume(data)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * A failure resumes normally, not with an exception, and passes the response, which may be
     * null. The awaiting caller gets the same type on both paths and must tell failure apart by
     * the response contents or by null.
     */
    internal class ShareChainVoiceMergeFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_ShareChainVoiceMergeRsp?> {
        override fun onResponse(rsp: UuGroup.UU_ShareChainVoiceMergeRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_ShareChainVoiceMergeRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Same contract as ShareChainVoiceMergeFailHandler, with T required to be
     * UU_SubmitChainVoiceMergeRsp?.
     */
    internal class SubmitChainVoiceMergeFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_SubmitChainVoiceMergeRsp?> {
        override fun onResponse(rsp: UuGroup.UU_SubmitChainVoiceMergeRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SubmitChainVoiceMergeRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Same contract as ShareChainVoiceMergeFailHandler, with T required to be
     * UU_BatchGetMemberActiveIdentityRsp?.
     */
    internal class BatchGetMemberActiveIdentityFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_BatchGetMemberActiveIdentityRsp?> {
        override fun onResponse(rsp: UuGroup.UU_BatchGetMemberActiveIdentityRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_BatchGetMemberActiveIdentityRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Same contract as ShareChainVoiceMergeSuccessHandler, with T required to be
     * UU_SetGroupRoleRsp?.
     */
    internal class SetGroupRoleSuccessHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.SuccessCallback<UuGroup.UU_SetGroupRoleRsp?> {
        override fun onResponse(data: UuGroup.UU_SetGroupRoleRsp?) {
            logSuccessRsp(data)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SetGroupRoleRsp?>).resume(data)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure resumes with the response rather than throwing, and T must be UU_SetGroupRoleRsp?.
     */
    internal class SetGroupRoleFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_SetGroupRoleRsp?> {
        override fun onResponse(rsp: UuGroup.UU_SetGroupRoleRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SetGroupRoleRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * T must be UU_SearchInfoByIdRsp?, and a null response is passed through as is.
     */
    internal class SearchInfoByIdSuccessHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.SuccessCallback<UuGroup.UU_SearchInfoByIdRsp?> {
        override fun onResponse(data: UuGroup.UU_SearchInfoByIdRsp?) {
            logSuccessRsp(data)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SearchInfoByIdRsp?>).resume(data)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure resumes with the response rather than throwing, and T must be UU_SearchInfoByIdRsp?.
     */
    internal class SearchInfoByIdFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_SearchInfoByIdRsp?> {
        override fun onResponse(rsp: UuGroup.UU_SearchInfoByIdRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SearchInfoByIdRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * T must be UU_SetGroupHavedReadSeqRsp?, and a null response is passed through as is.
     */
    internal class SetGroupHavedReadSeqSuccessHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.SuccessCallback<UuGroup.UU_SetGroupHavedReadSeqRsp?> {
        override fun onResponse(data: UuGroup.UU_SetGroupHavedReadSeqRsp?) {
            logSuccessRsp(data)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SetGroupHavedReadSeqRsp?>).resume(data)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure resumes with the response rather than throwing, and T must be
     * UU_SetGroupHavedReadSeqRsp?.
     */
    internal class SetGroupHavedReadSeqFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_SetGroupHavedReadSeqRsp?> {
        override fun onResponse(rsp: UuGroup.UU_SetGroupHavedReadSeqRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SetGroupHavedReadSeqRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure resumes with the response rather than throwing, and T must be UU_SendGroupMsgRsp?.
     */
    internal class SendGroupMsgFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_SendGroupMsgRsp?> {
        override fun onResponse(rsp: UuGroup.UU_SendGroupMsgRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_SendGroupMsgRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure resumes with the response rather than throwing, and T must be
     * UU_InviteGroupMemberRsp?.
     */
    internal class InviteGroupMemberFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_InviteGroupMemberRsp?> {
        override fun onResponse(rsp: UuGroup.UU_InviteGroupMemberRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_InviteGroupMemberRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * Failure resumes with the response rather than throwing, and T must be UU_PubGroupNoticeRsp?.
     */
    internal class PubGroupNoticeFailHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.FailureCallback<UuGroup.UU_PubGroupNoticeRsp?> {
        override fun onResponse(rsp: UuGroup.UU_PubGroupNoticeRsp?) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_PubGroupNoticeRsp?>).resume(rsp)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    /**
     * T must be UU_PubGroupNoticeRsp?, and a null response is passed through as is.
     */
    internal class PubGroupNoticeSuccessHandler<T>(
        private val continuation: kotlinx.coroutines.CancellableContinuation<T>
    ) : ResponseCallbacks.SuccessCallback<UuGroup.UU_PubGroupNoticeRsp?> {
        override fun onResponse(data: UuGroup.UU_PubGroupNoticeRsp?) {
            logSuccessRsp(data)
            if (continuation.isActive) {
                @Suppress("UNCHECKED_CAST")
                (continuation as kotlin.coroutines.Continuation<UuGroup.UU_PubGroupNoticeRsp?>).resume(data)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }
}
