package com.rennonix.UU.model.proto.nano;

import com.rennonix.youyou.model.proto.nano.UuCommon;

public interface UuPush {

	/**
	 * Message with fields numbered 1 to 16 (6 and 7 are not used). Scalars left at 0 and null or
	 * empty fields are never written, so on the wire 0 and "unset" look the same.
	 */
	final public static class UU_JoinChannelInf extends
			com.google.protobuf.nano.ExtendableMessageNano<UU_JoinChannelInf> {

		private static volatile UU_JoinChannelInf[] _emptyArray;
		/**
		 * Double-checked lazy init. The volatile field makes the published array visible to other
		 * threads. The array has length zero, so every caller can share one instance.
		 */
		public static UU_JoinChannelInf[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new UU_JoinChannelInf[0];
					}
				}
			}
			return _emptyArray;
		}

		// baseInf = 1
		private UuCommon.UU_BaseInf baseInf;
		/**
		 * Returns a new, detached object when the field is null. Changes made to it are not
		 * stored; call setBaseInf to keep them.
		 */
		public UuCommon.UU_BaseInf getBaseInf() {
				if (baseInf == null) {
						return new UuCommon.UU_BaseInf();
				}
				return baseInf;
			}
		/** <code>baseInf = 1</code> */
		public void setBaseInf(UuCommon.UU_BaseInf value) {
				 this .baseInf = value;
		}

		// channelId = 2
		public int channelId;

		// weight = 3
		public int weight;

		// channelUserInfo = 4
		private UuCommon.UU_ChannelUserInfo channelUserInfo;
		/**
		 * As with getBaseInf, a null field yields a new object that is not stored back.
		 */
		public UuCommon.UU_ChannelUserInfo getChannelUserInfo() {
				if (channelUserInfo == null) {
						return new UuCommon.UU_ChannelUserInfo();
				}
				return channelUserInfo;
			}
		/** <code>channelUserInfo = 4</code> */
		public void setChannelUserInfo(UuCommon.UU_ChannelUserInfo value) {
				 this .channelUserInfo = value;
		}

		// whereFrom = 5
		public int whereFrom;

		// repeated whereFromParams = 8
		public java.lang.String[] whereFromParams;

		// joinChnShowId = 9
		public int joinChnShowId;

		// channelVipId = 10
		public int channelVipId;

		// repeated userDressInfo = 11
		private UuItem.UU_UserDressItem[] userDressInfo;
		/**
		 * On null this returns the shared empty array. Callers must not expect to append to it.
		 */
		public UuItem.UU_UserDressItem[] getUserDressInfo() {
				if (userDressInfo == null) {
						return  UuItem.UU_UserDressItem.emptyArray();
				}
				return userDressInfo;
			}
		/** <code>repeated userDressInfo = 11</code> */
		public void setUserDressInfo(UuItem.UU_UserDressItem[] value) {
				 this .userDressInfo = value;
		}

		// nobleLevel = 12
		public int nobleLevel;

		// identityCardLevel = 13
		public int identityCardLevel;

		// dailyDonation = 14
		public int dailyDonation;

		// totalDonation = 15
		public int totalDonation;

		// repeated labelTemplateIdList = 16
		private int[] labelTemplateIdList;
		/**
		 * On null this returns a new zero-length array on every call.
		 */
		public int[] getLabelTemplateIdList() {
				if (labelTemplateIdList == null) {
						return  new int[0];
				}
				return labelTemplateIdList;
			}
		/** <code>repeated labelTemplateIdList = 16</code> */
		public void setLabelTemplateIdList(int[] value) {
				 this .labelTemplateIdList = value;
		}

		public UU_JoinChannelInf() {
			clear();
		}

		/**
		 * Resets every field to its default so the instance can be reused. Repeated fields get
		 * empty arrays rather than null.
		 */
		public UU_JoinChannelInf clear() {
			baseInf = null;
			channelId = 0;
			weight = 0;
			channelUserInfo = null;
			whereFrom = 0;
			whereFromParams = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
			joinChnShowId = 0;
			channelVipId = 0;
			userDressInfo = UuItem.UU_UserDressItem.emptyArray();
			nobleLevel = 0;
			identityCardLevel = 0;
			dailyDonation = 0;
			totalDonation = 0;
			labelTemplateIdList = com.google.protobuf.nano.WireFormatNano.EMPTY_INT_ARRAY;
			unknownFieldData = null;
			// -1 marks the size as not yet computed, so it is recomputed after the reset.
			cachedSize = -1;
			return this;
		}

		/**
		 * Fields are written in ascending field-number order, with unknown fields last through
		 * super.
		 */
		@Override
		public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
				throws java.io.IOException {
			if (baseInf != null) {
				output.O00000Oo(1, baseInf);
			}
			if (channelId != 0) {
				output.O00000o0(2, channelId);
			}
			if (weight != 0) {
				output.O00000o0(3, weight);
			}
			if (channelUserInfo != null) {
				output.O00000Oo(4, channelUserInfo);
			}
			if (whereFrom != 0) {
				output.O00000o0(5, whereFrom);
			}
			// Null elements are skipped here and in computeSerializedSize. Both methods must skip
			// the same elements or the computed size will not match the bytes written.
			if (whereFromParams != null && whereFromParams.length > 0) {
				for (int i = 0; i < whereFromParams.length; i++) {
					String element = whereFromParams[i];
					if (element != null) {
						output.writeString(8, element);
					}
				}
			}
			if (joinChnShowId != 0) {
				output.O00000o0(9, joinChnShowId);
			}
			if (channelVipId != 0) {
				output.O00000o0(10, channelVipId);
			}
			if (userDressInfo != null && userDressInfo.length > 0) {
				for (int i = 0; i < userDressInfo.length; i++) {
					UuItem.UU_UserDressItem element = userDressInfo[i];
					if (element != null) {
						output.O00000Oo(11, element);
					}
				}
			}
			if (nobleLevel != 0) {
				output.O00000o0(12, nobleLevel);
			}
			if (identityCardLevel != 0) {
				output.O00000o0(13, identityCardLevel);
			}
			if (dailyDonation != 0) {
				output.O00000o0(14, dailyDonation);
			}
			if (totalDonation != 0) {
				output.O00000o0(15, totalDonation);
			}
			// Each value is written with its own tag (unpacked). mergeFrom accepts both this form
			// and the packed form.
			if (labelTemplateIdList != null && labelTemplateIdList.length > 0) {
				for (int i = 0; i < labelTemplateIdList.length; i++) {
					output.O00000o0(16, labelTemplateIdList[i]);
				}
			}
			super.writeTo(output);
		}

		/**
		 * Must count exactly what writeTo emits, under the same conditions.
		 */
		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (baseInf != null) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano
						.O00000o(1, baseInf);
			}
			if (channelId != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(2, channelId);
			}
			if (weight != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(3, weight);
			}
			if (channelUserInfo != null) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano
						.O00000o(4, channelUserInfo);
			}
			if (whereFrom != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(5, whereFrom);
			}
			if (whereFromParams != null && whereFromParams.length > 0) {
				int dataCount = 0;
				int dataSize = 0;
				for (int i = 0; i < whereFromParams.length; i++) {
					String element = whereFromParams[i];
					if (element != null) {
						dataCount++;
						dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
							.computeStringSizeNoTag(element);
					}
				}
				size += dataSize;
				// Field 8 has tag (8<<3)|2 = 66, which is under 128 and fits in one varint byte
				// per element.
				size += 1 * dataCount;
			}
			if (joinChnShowId != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(9,
						joinChnShowId);
			}
			if (channelVipId != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(10,
						channelVipId);
			}
			if (userDressInfo != null && userDressInfo.length > 0) {
				for (int i = 0; i < userDressInfo.length; i++) {
					UuItem.UU_UserDressItem element = userDressInfo[i];
					if (element != null) {
						size += com.google.protobuf.nano.CodedOutputByteBufferNano
								.O00000o(11, element);
					}
				}
			}
			if (nobleLevel != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(12,
						nobleLevel);
			}
			if (identityCardLevel != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(13,
						identityCardLevel);
			}
			if (dailyDonation != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(14,
						dailyDonation);
			}
			if (totalDonation != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(15,
						totalDonation);
			}
			if (labelTemplateIdList != null && labelTemplateIdList.length > 0) {
				int dataSize = 0;
				for (int i = 0; i < labelTemplateIdList.length; i++) {
					dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
							.O0000Oo0(labelTemplateIdList[i]);
				}
				size += dataSize;
				// Field 16 has tag (16<<3)|0 = 128, which needs two varint bytes. So 3 values cost
				// 6 tag bytes plus their data.
				size += 2 * labelTemplateIdList.length;
			}
			return size;
		}

		/**
		 * This merges into the current contents rather than replacing them. Repeated fields are
		 * appended to, and message fields are read into the existing instance when one is present.
		 */
		@Override
		public UU_JoinChannelInf mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
				throws java.io.IOException {
			while (true) {
				int tag = input.O000000o();
				switch (tag) {
					// A tag of 0 means the end of input.
					case 0:
						return this;
					default: {
						// When storeUnknownField returns false, parsing stops and the message is
						// returned as read so far.
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// Tag 10 = (1<<3)|2, a length-delimited field 1. Scalar cases use (n<<3)|0;
					// for example, 16 is field 2.
					case 10: {
						if (this.baseInf == null) {
							this.baseInf = new UuCommon.UU_BaseInf();
						}
						input.readMessage(this.baseInf);
						break;
					}
					case 16: {
						this.channelId = input.O0000o00();
						break;
					}
					case 24: {
						this.weight = input.O0000o00();
						break;
					}
					case 34: {
						if (this.channelUserInfo == null) {
							this.channelUserInfo = new UuCommon.UU_ChannelUserInfo();
						}
						input.readMessage(this.channelUserInfo);
						break;
					}
					case 40: {
						this.whereFrom = input.O0000o00();
						break;
					}
					case 66: {
						// getRepeatedFieldArrayLength counts the consecutive elements with this
						// tag, starting with the one already read. The result is therefore at
						// least 1.
						int arrayLength = com.google.protobuf.nano.WireFormatNano
								.getRepeatedFieldArrayLength(input, 66);
						int i = this.whereFromParams == null ? 0
								: this.whereFromParams.length;
						String[] newArray = new String[i + arrayLength];
						if (i != 0) {
							System.arraycopy(this.whereFromParams, 0, newArray, 0, i);
						}
						// Between elements the next tag is consumed, which is the one that was
						// counted. The last element is read without consuming a tag, because the
						// outer loop reads the next one.
						for (; i < newArray.length - 1; i++) {
							newArray[i] = input.O0000OoO();
							input.O000000o();
						}
						newArray[i] = input.O0000OoO();
						this.whereFromParams = newArray;
						break;
					}
					case 72: {
						this.joinChnShowId = input.O0000o00();
						break;
					}
					case 80: {
						this.channelVipId = input.O0000o00();
						break;
					}
					case 90: {
						int arrayLength = com.google.protobuf.nano.WireFormatNano
								.getRepeatedFieldArrayLength(input, 90);
						int i = this.userDressInfo == null ? 0
								: this.userDressInfo.length;
						UuItem.UU_UserDressItem[] newArray = new UuItem.UU_UserDressItem[i + arrayLength];
						if (i != 0) {
							System.arraycopy(this.userDressInfo, 0, newArray, 0, i);
						}
						for (; i < newArray.length - 1; i++) {
							newArray[i] = new UuItem.UU_UserDressItem();
							input.readMessage(newArray[i]);
							input.O000000o();
						}
						newArray[i] = new UuItem.UU_UserDressItem();
						input.readMessage(newArray[i]);
						this.userDressInfo = newArray;
						break;
					}
					case 96: {
						this.nobleLevel = input.O0000o00();
						break;
					}
					case 104: {
						this.identityCardLevel = input.O0000o00();
						break;
					}
					case 112: {
						this.dailyDonation = input.O0000o00();
						break;
					}
					case 120: {
						this.totalDonation = input.O0000o00();
						break;
					}
					// Tag 128 carries one unpacked varint per tag.
					case 128: {
						int arrayLength = com.google.protobuf.nano.WireFormatNano
								.getRepeatedFieldArrayLength(input, 128);
						int i = this.labelTemplateIdList == null ? 0
								: this.labelTemplateIdList.length;
						int[] newArray = new int[i + arrayLength];
						if (i != 0) {
							System
									.arraycopy(this.labelTemplateIdList, 0,
											newArray, 0, i);
						}
						for (; i < newArray.length - 1; i++) {
							newArray[i] = input.O0000o00();
							input.O000000o();
						}
						newArray[i] = input.O0000o00();
						this.labelTemplateIdList = newArray;
						break;
					}
					// Tag 130 = (16<<3)|2, the packed form. Values are counted first, then read
					// again, so the array gets the exact size.
					case 130: {
						int length = input.O0000oO();
						int limit = input.O00000o(length);
						// First pass to compute array length.
						int arrayLength = 0;
						int startPos = input.O0000ooo();
						while (input.O0000oo() > 0) {
							input.O0000o00();
							arrayLength++;
						}
						// Rewinds to startPos so the second pass reads the same values that were
						// counted.
						input.O00000oo(startPos);
						int i = this.labelTemplateIdList == null ? 0
								: this.labelTemplateIdList.length;
						int[] newArray = new int[i + arrayLength];
						if (i != 0) {
							System
									.arraycopy(this.labelTemplateIdList, 0,
											newArray, 0, i);
						}
						while (i < newArray.length) {
							newArray[i] = input.O0000o00();
							i++;
						}
						this.labelTemplateIdList = newArray;
						// Restores the outer limit saved before the packed block, so reading
						// continues past it.
						input.O00000oO(limit);
						break;
					}
				}
			}
		}

		/**
		 * @param data The bytes of the serialized message.
		 *
		 * @return A newly created message parsed from {@code data}.
		 */
		public static UU_JoinChannelInf parseFrom(final byte[] data)
				throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			// Parses into a fresh instance. Malformed bytes raise
			// InvalidProtocolBufferNanoException.
			return com.google.protobuf.nano.MessageNano.mergeFrom(new UU_JoinChannelInf(), data);
		}

		/**
		 * @param input The CodedInputByteBufferNano to read the message from.
		 *
		 * @return A newly created message parsed from {@code input}.
		 */
		public static UU_JoinChannelInf parseFrom(
				final com.google.protobuf.nano.CodedInputByteBufferNano input)
				throws java.io.IOException {
			return new UU_JoinChannelInf().mergeFrom(input);
		}
	}

	/**
	 * Message with baseInf (1), seat (2) and status (3). Zero seat or status values are not
	 * written.
	 */
	final public static class UU_UpdateMicSeatStatusInf extends
			com.google.protobuf.nano.ExtendableMessageNano<UU_UpdateMicSeatStatusInf> {

		private static volatile UU_UpdateMicSeatStatusInf[] _emptyArray;
		public static UU_UpdateMicSeatStatusInf[] emptyArray() {
			// Lazily initializes the empty array
			if (_emptyArray == null) {
				synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new UU_UpdateMicSeatStatusInf[0];
					}
				}
			}
			return _emptyArray;
		}

		// baseInf = 1
		private UuCommon.UU_BaseInf baseInf;
		/**
		 * Returns a detached new object when the field is null; use setBaseInf to keep changes.
		 */
		public UuCommon.UU_BaseInf getBaseInf() {
				if (baseInf == null) {
						return new UuCommon.UU_BaseInf();
				}
				return baseInf;
			}
		/** <code>baseInf = 1</code> */
		public void setBaseInf(UuCommon.UU_BaseInf value) {
				 this .baseInf = value;
		}

		// seat = 2
		public int seat;

		// status = 3
		public int status;

		public UU_UpdateMicSeatStatusInf() {
			clear();
		}

		public UU_UpdateMicSeatStatusInf clear() {
			baseInf = null;
			seat = 0;
			status = 0;
			unknownFieldData = null;
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
				throws java.io.IOException {
			if (baseInf != null) {
				output.O00000Oo(1, baseInf);
			}
			if (seat != 0) {
				output.O00000o0(2, seat);
			}
			if (status != 0) {
				output.O00000o0(3, status);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (baseInf != null) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano
						.O00000o(1, baseInf);
			}
			if (seat != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(2, seat);
			}
			if (status != 0) {
				size += com.google.protobuf.nano.CodedOutputByteBufferNano.O0000Oo0(3, status);
			}
			return size;
		}

		/**
		 * Same tag rule as above: 10, 16 and 24 are fields 1, 2 and 3. Unknown tags are kept in
		 * unknownFieldData.
		 */
		@Override
		public UU_UpdateMicSeatStatusInf mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
				throws java.io.IOException {
			while (true) {
				int tag = input.O000000o();
				switch (tag) {
					case 0:
						return this;
					default: {
						if (!storeUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 10: {
						if (this.baseInf == null) {
							this.baseInf = new UuCommon.UU_BaseInf();
						}
						input.readMessage(this.baseInf);
						break;
					}
					case 16: {
						this.seat = input.O0000o00();
						break;
					}
					case 24: {
						this.status = input.O0000o00();
						break;
					}
				}
			}
		}

		/**
		 * @param data The bytes of the serialized message.
		 *
		 * @return A newly created message parsed from {@code data}.
		 */
		public static UU_UpdateMicSeatStatusInf parseFrom(final byte[] data)
				throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
			return com.google.protobuf.nano.MessageNano.mergeFrom(new UU_UpdateMicSeatStatusInf(), data);
		}

		/**
		 * @param input The CodedInputByteBufferNano to read the message from.
		 *
		 * @return A newly created message parsed from {@code input}.
		 */
		public static UU_UpdateMicSeatStatusInf parseFrom(
				final com.google.protobuf.nano.CodedInputByteBufferNano input)
				throws java.io.IOException {
			return new UU_UpdateMicSeatStatusInf().mergeFrom(input);
		}
	}

}
