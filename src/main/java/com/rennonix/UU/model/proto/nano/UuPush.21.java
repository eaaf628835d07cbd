package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public interface UuPush {
	
	/**
	 * Nano protobuf message with base push (field 1), string-to-string map succImg (2), repeated
	 * failedImgList (3) and zipKey (4). writeTo, computeSerializedSize and mergeFrom must agree on
	 * these field numbers.
	 */
	final class UU_ConvertImgFinishedPush extends ExtendableMessageNano<UU_ConvertImgFinishedPush> {
		private static volatile UU_ConvertImgFinishedPush[] _emptyArray;
		/**
		 * The zero-length array is created once under the shared nano lock; the volatile field
		 * lets later callers skip the lock.
		 */
		public static UU_ConvertImgFinishedPush[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new UU_ConvertImgFinishedPush[0];
					}
				}
			}
			return _emptyArray;
		}
		private UuCommon.UU_BasePush basePush;
		private Map<String, String> succImg;
		public String[] failedImgList;
		public String zipKey;
		
		/**
		 * When unset, this returns a fresh default each call without storing it, so edits to that
		 * object are lost and field 1 stays unwritten. Use setBasePush to keep a value.
		 */
		public UuCommon.UU_BasePush getBasePush() {
			if (this.basePush == null) {
				return new UuCommon.UU_BasePush();
			}
			return this.basePush;
		}
		
		public void setBasePush(UuCommon.UU_BasePush basePush) {
			this.basePush = basePush;
		}
		
		/**
		 * Same rule as getBasePush: changes to the map returned while unset are dropped. Only an
		 * assigned map is serialized, and an assigned empty map writes nothing.
		 */
		public Map<String, String> getSuccImg() {
			if (this.succImg == null) {
				return new HashMap<>();
			}
			return this.succImg;
		}
		
		public void setSuccImg(Map<String, String> succImg) {
			this.succImg = succImg;
		}
		
		public UU_ConvertImgFinishedPush() {
			this.failedImgList = WireFormatNano.EMPTY_STRING_ARRAY;
			this.zipKey = "";
			this.clear();
		}
		
		
		/**
		 * cachedSize -1 marks the size as not yet computed. Dropping unknownFieldData also
		 * discards fields kept by storeUnknownField.
		 */
		public UU_ConvertImgFinishedPush clear() {
			this.basePush = null;
			this.succImg = null;
			this.failedImgList = WireFormatNano.EMPTY_STRING_ARRAY;
			this.zipKey = "";
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}
		
		@Override
		public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
			if (this.basePush != null) {
				codedOutputByteBufferNano.O00000Oo(1, this.basePush);
			}
			if (this.succImg != null) {
				InternalNano.serializeMapField(codedOutputByteBufferNano, this.succImg, 2, 9, 9);
			}
			// Null elements are skipped here and in computeSerializedSize, so the written bytes
			// match the computed size.
			if (this.failedImgList != null && this.failedImgList.length > 0) {
				for (int i = 0; i < this.failedImgList.length; i++) {
					String value = this.failedImgList[i];
					if (value != null) {
						codedOutputByteBufferNano.writeString(3, value);
					}
				}
			}
			// zipKey must not be null, or this throws. An empty string is treated as unset and
			// never written.
			if (!this.zipKey.equals("")) {
				codedOutputByteBufferNano.writeString(4, this.zipKey);
			}
			super.writeTo(codedOutputByteBufferNano);
		}
		@Override
		protected int computeSerializedSize() {
			int computeSerializedSize = super.computeSerializedSize();
			if (this.basePush != null) {
				computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, this.basePush);
			}
			if (this.succImg != null) {
				computeSerializedSize += InternalNano.computeMapFieldSize(this.succImg, 2, 9, 9);
			}
			if (this.failedImgList != null && this.failedImgList.length > 0) {
				int dataSize = 0;
				int count = 0;
				for (int i = 0; i < this.failedImgList.length; i++) {
					String value = this.failedImgList[i];
					if (value != null) {
						count++;
						dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
					}
				}
				// Tag 26 encodes in one byte, so each non-null element adds one tag byte. For
				// example, ["a", "bc"] gives dataSize (1+1)+(1+2)=5 and count 2, adding 7.
				computeSerializedSize = computeSerializedSize + dataSize + count * 1;
			}
			if (!this.zipKey.equals("")) {
				computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.zipKey);
			}
			return computeSerializedSize;
		}
		
		@Override
		public UU_ConvertImgFinishedPush mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
			MapFactories.MapFactory metadata = MapFactories.getMapFactory();
			while (true) {
				int tag = codedInputByteBufferNano.O000000o();
				switch (tag) {
					// Tag 0 means the input is exhausted.
					case 0:
						return this;
					// Tag 10 is field 1, length-delimited. An existing basePush is merged into
					// rather than replaced.
					case 10:
						if (this.basePush == null) {
							this.basePush = new UuCommon.UU_BasePush();
						}
						codedInputByteBufferNano.readMessage(this.basePush);
						break;
					case 18:
						// Each entry is read with key tag 10 and value tag 18, both strings.
						// Entries add to any existing map, so a repeated key takes its later
						// value.
						this.succImg = InternalNano.mergeMapEntry(codedInputByteBufferNano, this.succImg, metadata, 9, 9, null, 10, 18);
						break;
					case 26:
						// Counts how many field-3 entries follow in a row, so the array grows once
						// per run. New values are appended after any earlier ones.
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
						int length = this.failedImgList == null ? 0 : this.failedImgList.length;
						String[] newArray = new String[(arrayLength + length)];
						if (length != 0) {
							System.arraycopy(this.failedImgList, 0, newArray, 0, length);
						}
						// Every entry but the last is followed by the same call the loop head uses
						// to read tags, which consumes the tag before the next entry.
						while (length < newArray.length - 1) {
							newArray[length] = codedInputByteBufferNano.O0000OoO();
							codedInputByteBufferNano.O000000o();
							length++;
						}
						// The last entry is read without that call, so the following tag is left
						// for the switch at the loop head.
						newArray[length] = codedInputByteBufferNano.O0000OoO();
						this.failedImgList = newArray;
						break;
					case 34:
						this.zipKey = codedInputByteBufferNano.O0000OoO();
						break;
					default:
						// When storeUnknownField returns false, parsing stops and the message read
						// so far is returned.
						if (!storeUnknownField(codedInputByteBufferNano, tag)) {
							return this;
						}
						break;
				}
			}
		}
		
		/**
		 * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partial
		 * message.
		 */
		public static UU_ConvertImgFinishedPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new UU_ConvertImgFinishedPush(), data);
		}
		
		public static UU_ConvertImgFinishedPush parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
			return new UU_ConvertImgFinishedPush().mergeFrom(codedInputByteBufferNano);
		}
	}
	
	/**
	 * Field layout matches UU_LikeInterestPush: base push (1), then fromUid (2) and targetUid (3)
	 * as varints, tags 16 and 24.
	 */
	final class UU_LikeInterestSuperPush extends ExtendableMessageNano<UU_LikeInterestSuperPush> {
		private static volatile UU_LikeInterestSuperPush[] _emptyArray;
		public static UU_LikeInterestSuperPush[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new UU_LikeInterestSuperPush[0];
					}
				}
			}
			return _emptyArray;
		}
		private UuCommon.UU_BasePush basePush;
		public int fromUid;
		public int targetUid;
		
		public UuCommon.UU_BasePush getBasePush() {
			if (this.basePush == null) {
				return new UuCommon.UU_BasePush();
			}
			return this.basePush;
		}
		
		public void setBasePush(UuCommon.UU_BasePush basePush) {
			this.basePush = basePush;
		}
		
		public UU_LikeInterestSuperPush() {
			this.clear();
		}
		
		
		public UU_LikeInterestSuperPush clear() {
			this.basePush = null;
			this.fromUid = 0;
			this.targetUid = 0;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}
		
		@Override
		public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
			if (this.basePush != null) {
				codedOutputByteBufferNano.O00000Oo(1, this.basePush);
			}
			// Zero uids are not written, and a reader leaves them at 0, so 0 and absent cannot be
			// told apart.
			if (this.fromUid != 0) {
				codedOutputByteBufferNano.O00000o0(2, this.fromUid);
			}
			if (this.targetUid != 0) {
				codedOutputByteBufferNano.O00000o0(3, this.targetUid);
			}
			super.writeTo(codedOutputByteBufferNano);
		}
		
		@Override
		protected int computeSerializedSize() {
			int computeSerializedSize = super.computeSerializedSize();
			if (this.basePush != null) {
				computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, this.basePush);
			}
			if (this.fromUid != 0) {
				computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, this.fromUid);
			}
			if (this.targetUid != 0) {
				computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, this.targetUid);
			}
			return computeSerializedSize;
		}
		
		@Override
		public UU_LikeInterestSuperPush mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
			while (true) {
				int tag = codedInputByteBufferNano.O000000o();
				switch (tag) {
					case 0:
						return this;
					case 10:
						if (this.basePush == null) {
							this.basePush = new UuCommon.UU_BasePush();
						}
						codedInputByteBufferNano.readMessage(this.basePush);
						break;
					// Tag 16 is field 2 with varint wire type; tag 24 is field 3.
					case 16:
						this.fromUid = codedInputByteBufferNano.O0000o00();
						break;
					case 24:
						this.targetUid = codedInputByteBufferNano.O0000o00();
						break;
					default:
						if (!storeUnknownField(codedInputByteBufferNano, tag)) {
							return this;
						}
						break;
				}
			}
		}
		
		public static UU_LikeInterestSuperPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new UU_LikeInterestSuperPush(), data);
		}
		
		public static UU_LikeInterestSuperPush parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
			return new UU_LikeInterestSuperPush().mergeFrom(codedInputByteBufferNano);
		}
	}
	
	/**
	 * Base push (1), fromUid (2) and targetUid (3). Field numbers and tags match
	 * UU_LikeInterestSuperPush.
	 */
	final class UU_LikeInterestPush extends ExtendableMessageNano<UU_LikeInterestPush> {
		private static volatile UU_LikeInterestPush[] _emptyArray;
		
		public static UU_LikeInterestPush[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new UU_LikeInterestPush[0];
					}
				}
			}
			return _emptyArray;
		}
		
		private UuCommon.UU_BasePush basePush;
		public int fromUid;
		public int targetUid;
		
		public UuCommon.UU_BasePush getBasePush() {
			if (this.basePush == null) {
				return new UuCommon.UU_BasePush();
			}
			return this.basePush;
		}
		
		public void setBasePush(UuCommon.UU_BasePush basePush) {
			this.basePush = basePush;
		}
		
		public UU_LikeInterestPush() {
			this.clear();
		}
		
		public UU_LikeInterestPush clear() {
			this.basePush = null;
			this.fromUid = 0;
			this.targetUid = 0;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}
		
		@Override
		public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
			if (this.basePush != null) {
				codedOutputByteBufferNano.O00000Oo(1, this.basePush);
			}
			if (this.fromUid != 0) {
				codedOutputByteBufferNano.O00000o0(2, this.fromUid);
			}
			if (this.targetUid != 0) {
				codedOutputByteBufferNano.O00000o0(3, this.targetUid);
			}
			super.writeTo(codedOutputByteBufferNano);
		}
		
		@Override
		protected int computeSerializedSize() {
			int computeSerializedSize = super.computeSerializedSize();
			if (this.basePush != null) {
				computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, this.basePush);
			}
			if (this.fromUid != 0) {
				computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, this.fromUid);
			}
			if (this.targetUid != 0) {
				computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(3, this.targetUid);
			}
			return computeSerializedSize;
		}
		
		
		@Override
		public UU_LikeInterestPush mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
			while (true) {
				int tag = codedInputByteBufferNano.O000000o();
				switch (tag) {
					case 0:
						return this;
					case 10:
						if (this.basePush == null) {
							this.basePush = new UuCommon.UU_BasePush();
						}
						codedInputByteBufferNano.readMessage(this.basePush);
						break;
					case 16:
						this.fromUid = codedInputByteBufferNano.O0000o00();
						break;
					case 24:
						this.targetUid = codedInputByteBufferNano.O0000o00();
						break;
					default:
						if (!storeUnknownField(codedInputByteBufferNano, tag)) {
							return this;
						}
						break;
				}
			}
		}
		
		public static UU_LikeInterestPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new UU_LikeInterestPush(), data);
		}
		
		public static UU_LikeInterestPush parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
			return new UU_LikeInterestPush().mergeFrom(codedInputByteBufferNano);
		}
	}
	
	/**
	 * Base push (1), fromUid (2) and a 64-bit voiceId (3). UU_LikeVoicePush has the same field
	 * layout.
	 */
	final class UU_SayHiPush extends ExtendableMessageNano<UU_SayHiPush> {
		private static volatile UU_SayHiPush[] _emptyArray;
		
		public static UU_SayHiPush[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new UU_SayHiPush[0];
					}
				}
			}
			return _emptyArray;
		}
		
		private UuCommon.UU_BasePush basePush;
		public int fromUid;
		public long voiceId;
		
		public UuCommon.UU_BasePush getBasePush() {
			if (this.basePush == null) {
				return new UuCommon.UU_BasePush();
			}
			return this.basePush;
		}
		
		public void setBasePush(UuCommon.UU_BasePush basePush) {
			this.basePush = basePush;
		}
		
		public UU_SayHiPush() {
			this.clear();
		}
		
		
		public UU_SayHiPush clear() {
			this.basePush = null;
			this.fromUid = 0;
			this.voiceId = 0L;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}
		
		@Override
		public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
			if (this.basePush != null) {
				codedOutputByteBufferNano.O00000Oo(1, this.basePush);
			}
			if (this.fromUid != 0) {
				codedOutputByteBufferNano.O00000o0(2, this.fromUid);
			}
			// A zero voiceId is not written, so after parsing it reads as 0 just like an absent
			// one.
			if (this.voiceId != 0) {
				codedOutputByteBufferNano.O000000o(3, this.voiceId);
			}
			super.writeTo(codedOutputByteBufferNano);
		}
		
		@Override
		protected int computeSerializedSize() {
			int computeSerializedSize = super.computeSerializedSize();
			if (this.basePush != null) {
				computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, this.basePush);
			}
			if (this.fromUid != 0) {
				computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, this.fromUid);
			}
			if (this.voiceId != 0) {
				computeSerializedSize += CodedOutputByteBufferNano.O00000oo(3, this.voiceId);
			}
			return computeSerializedSize;
		}
		
		@Override
		public UU_SayHiPush mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
			while (true) {
				int tag = codedInputByteBufferNano.O000000o();
				switch (tag) {
					case 0:
						return this;
					case 10:
						if (this.basePush == null) {
							this.basePush = new UuCommon.UU_BasePush();
						}
						codedInputByteBufferNano.readMessage(this.basePush);
						break;
					case 16:
						this.fromUid = codedInputByteBufferNano.O0000o00();
						break;
					case 24:
						// The long read here pairs with the 64-bit write in writeTo. Changing one
						// side without the other changes how field 3 is decoded.
						this.voiceId = codedInputByteBufferNano.O00000oO();
						break;
					default:
						if (!storeUnknownField(codedInputByteBufferNano, tag)) {
							return this;
						}
						break;
				}
			}
		}
		
		public static UU_SayHiPush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new UU_SayHiPush(), data);
		}
		
		public static UU_SayHiPush parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
			return new UU_SayHiPush().mergeFrom(codedInputByteBufferNano);
		}
	}
	
	final class UU_LikeVoicePush extends ExtendableMessageNano<UU_LikeVoicePush> {
		private static volatile UU_LikeVoicePush[] _emptyArray;
		
		public static UU_LikeVoicePush[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new UU_LikeVoicePush[0];
					}
				}
			}
			return _emptyArray;
		}
		
		private UuCommon.UU_BasePush basePush;
		public int fromUid;
		public long voiceId;
		
		public UuCommon.UU_BasePush getBasePush() {
			if (this.basePush == null) {
				return new UuCommon.UU_BasePush();
			}
			return this.basePush;
		}
		
		public void setBasePush(UuCommon.UU_BasePush basePush) {
			this.basePush = basePush;
		}
		
		public UU_LikeVoicePush() {
			this.clear();
		}
		
		public UU_LikeVoicePush clear() {
			this.basePush = null;
			this.fromUid = 0;
			this.voiceId = 0L;
			this.unknownFieldData = null;
			this.cachedSize = -1;
			return this;
		}
		
		@Override
		public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
			if (this.basePush != null) {
				codedOutputByteBufferNano.O00000Oo(1, this.basePush);
			}
			if (this.fromUid != 0) {
				codedOutputByteBufferNano.O00000o0(2, this.fromUid);
			}
			if (this.voiceId != 0) {
				codedOutputByteBufferNano.O000000o(3, this.voiceId);
			}
			super.writeTo(codedOutputByteBufferNano);
		}
		
		@Override
		protected int computeSerializedSize() {
			int computeSerializedSize = super.computeSerializedSize();
			if (this.basePush != null) {
				computeSerializedSize += CodedOutputByteBufferNano.O00000o(1, this.basePush);
			}
			if (this.fromUid != 0) {
				computeSerializedSize += CodedOutputByteBufferNano.O0000Oo0(2, this.fromUid);
			}
			if (this.voiceId != 0) {
				computeSerializedSize += CodedOutputByteBufferNano.O00000oo(3, this.voiceId);
			}
			return computeSerializedSize;
		}
		
		@Override
		public UU_LikeVoicePush mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
			while (true) {
				int tag = codedInputByteBufferNano.O000000o();
				switch (tag) {
					case 0:
						return this;
					case 10:
						if (this.basePush == null) {
							this.basePush = new UuCommon.UU_BasePush();
						}
						codedInputByteBufferNano.readMessage(this.basePush);
						break;
					case 16:
						this.fromUid = codedInputByteBufferNano.O0000o00();
						break;
					case 24:
						this.voiceId = codedInputByteBufferNano.O00000oO();
						break;
					default:
						if (!storeUnknownField(codedInputByteBufferNano, tag)) {
							return this;
						}
						break;
				}
			}
		}
		
		public static UU_LikeVoicePush parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new UU_LikeVoicePush(), data);
		}
		
		public static UU_LikeVoicePush parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
			return new UU_LikeVoicePush().mergeFrom(codedInputByteBufferNano);
		}
	}
}
