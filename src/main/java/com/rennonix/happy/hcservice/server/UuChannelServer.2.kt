package com.rennonix.happy.hcservice.server

import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel.UU_InviteUserToChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_JoinChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_KnockChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_LikeChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_LockChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_QuitChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_SearchChannelRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_SearchMusicDataRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_SendChatMsgRsp
import kotlinx.coroutines.CancellableContinuation

/**
 * Adapters that turn ResponseCallbacks replies into the resumption of a suspended coroutine. Every
 * class follows the same steps: log the reply, then resume the continuation only if it is still
 * active.
 */
object UuChannelServer {
    class JoinChannelSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback {
        private fun handleJoinChannelSuccess(rsp: UU_JoinChannelRsp) {
            // Logging runs before the active check, so a reply that arrives after cancellation is
            // still logged even though it is dropped.
            logSuccessRsp(rsp)
            // isActive is false once the continuation has been cancelled or already resumed.
            // Resuming a continuation twice throws IllegalStateException, so this check turns a
            // late or duplicate reply into a logged no-op.
            if (continuation.isActive) {
                // The cast to T is unchecked and cannot fail here. If T is not a supertype of
                // UU_JoinChannelRsp, the ClassCastException shows up in the awaiting caller after
                // it resumes.
                continuation.resumeWith(
                    Result.success(
                        rsp as T
                    )
                )
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onSuccess(data: Any) {
            // Any other payload type throws ClassCastException here, before anything is logged or
            // resumed.
            handleJoinChannelSuccess(data as UU_JoinChannelRsp)
        }
    }

    /**
     * Failure replies are resumed with Result.success, not an exception. The awaiting caller
     * receives the response object on both paths and must read its fields to tell a failed join
     * from a successful one.
     */
    class JoinChannelFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback {
        private fun handleJoinChannelFailure(rsp: UU_JoinChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                // Resumes normally even though this is the failure path, so no exception reaches
                // the caller.
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onFailure(data: Any) {
            handleJoinChannelFailure(data as UU_JoinChannelRsp)
        }
    }

    class InviteUserSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback {
        private fun handleInviteUserSuccess(rsp: UU_InviteUserToChannelRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onSuccess(data: Any) {
            handleInviteUserSuccess(data as UU_InviteUserToChannelRsp)
        }
    }

    class InviteUserFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback {
        private fun handleInviteUserFailure(rsp: UU_InviteUserToChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onFailure(data: Any) {
            handleInviteUserFailure(data as UU_InviteUserToChannelRsp)
        }
    }

    /**
     * Only the failure path is handled by this class. The reply reaches the caller as an ordinary
     * value, just as in the other failure callbacks.
     */
    class KnockChannelFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback {
        private fun handleKnockChannelFailure(rsp: UU_KnockChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onFailure(data: Any) {
            handleKnockChannelFailure(data as UU_KnockChannelRsp)
        }
    }

    class QuitChannelSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback {
        private fun handleQuitChannelSuccess(rsp: UU_QuitChannelRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onSuccess(data: Any) {
            handleQuitChannelSuccess(data as UU_QuitChannelRsp)
        }
    }

    /**
     * A lock failure is delivered as a UU_LockChannelRsp value. The caller must inspect it,
     * because the coroutine never resumes with an exception.
     */
    class LockChannelFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback {
        private fun handleLockChannelFailure(rsp: UU_LockChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onFailure(data: Any) {
            handleLockChannelFailure(data as UU_LockChannelRsp)
        }
    }

    class SearchChannelFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback {
        private fun handleSearchChannelFailure(rsp: UU_SearchChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onFailure(data: Any) {
            handleSearchChannelFailure(data as UU_SearchChannelRsp)
        }
    }

    class LikeChannelSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback {
        private fun handleLikeChannelSuccess(rsp: UU_LikeChannelRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onSuccess(data: Any) {
            handleLikeChannelSuccess(data as UU_LikeChannelRsp)
        }
    }

    class LikeChannelFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.FailureCallback {
        private fun handleLikeChannelFailure(rsp: UU_LikeChannelRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onFailure(data: Any) {
            handleLikeChannelFailure(data as UU_LikeChannelRsp)
        }
    }

    class SendChatMsgSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback {
        private fun handleSendChatMsgSuccess(rsp: UU_SendChatMsgRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onSuccess(data: Any) {
            handleSendChatMsgSuccess(data as UU_SendChatMsgRsp)
        }
    }

    class SendChatMsgFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback {
        private fun handleSendChatMsgFailure(rsp: UU_SendChatMsgRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onFailure(data: Any) {
            handleSendChatMsgFailure(data as UU_SendChatMsgRsp)
        }
    }

    class SearchMusicDataSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :ResponseCallbacks.SuccessCallback {
        override fun onSuccess(data: Any) {
            handleSearchMusicDataSuccess(data as UU_SearchMusicDataRsp)
        }

        /**
         * Same steps as the other callbacks. The reply is logged first and then resumed only while
         * the continuation is active.
         */
        private fun handleSearchMusicDataSuccess(rsp: UU_SearchMusicDataRsp) {
            logSuccessRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    class SearchMusicDataFailureCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback {
        private fun handleSearchMusicDataFailure(rsp: UU_SearchMusicDataRsp) {
            logFailRsp(rsp)
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(rsp as T))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }

        override fun onFailure(data: Any) {
            handleSearchMusicDataFailure(data as UU_SearchMusicDataRsp)
        }
    }

}
