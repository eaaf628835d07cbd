// Part of the backend stand-in (see BackendStandIn): the app's protocol types found by name, the way the
// app's ProtoRegistry/CmdWrapper map them (command = UuPacketType.CMD_<type name>, the response of
// UU_<Name>Req is UU_<Name>Rsp of the same outer class, a push sits in UU_Push_Proto's field named after
// its type), and field access by name, since the stand-in can't import the request layer.
package com.welvevia.backend;

import com.google.protobuf.nano.MessageNano;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Protos {

    /** The outer protocol classes, in ProtoRegistry's order (a later one wins a shared name). */
    private static final String[] OUTER = {
        "UU.model.proto.nano.UuAccount", "UU.model.proto.nano.UuAccountExtra", "UU.model.proto.nano.UuActivity",
        "UU.model.proto.nano.UuAnchorGuard", "UU.model.proto.nano.UuBattle", "UU.model.proto.nano.UuBbs",
        "UU.model.proto.nano.UuCurrency", "UU.model.proto.nano.UuExploreUniverse", "UU.model.proto.nano.UuFightDragon",
        "UU.model.proto.nano.UuGame", "UU.model.proto.nano.UuGift", "UU.model.proto.nano.UuGroup",
        "UU.model.proto.nano.UuGuild", "UU.model.proto.nano.UuIm", "UU.model.proto.nano.UuInterest",
        "UU.model.proto.nano.UuItem", "UU.model.proto.nano.UuMagicGift", "UU.model.proto.nano.UuMcactivity",
        "UU.model.proto.nano.UuMic", "UU.model.proto.nano.UuNoble", "UU.model.proto.nano.UuPiaGame",
        "UU.model.proto.nano.UuPush", "UU.model.proto.nano.UuRandomLover", "UU.model.proto.nano.UuRank",
        "UU.model.proto.nano.UuRegister", "UU.model.proto.nano.UuRelationStar", "UU.model.proto.nano.UuSignIn",
        "UU.model.proto.nano.UuSkillCard", "UU.model.proto.nano.UuStat", "UU.model.proto.nano.UuStatonline",
        "UU.model.proto.nano.UuSweetDate", "UU.model.proto.nano.UuTask", "UU.model.proto.nano.UuTeamwar",
        "UU.model.proto.nano.UuTraffic", "UU.model.proto.nano.UuVoiceCard", "team.model.proto.nano.UuChannel",
        "youyou.model.proto.nano.UuCommon"
    };

    private static final String PUSH_PROTO = "com.rennonix.UU.model.proto.nano.UuPush$UU_Push_Proto";

    private final Map<String, Integer> cmdByName = new HashMap<>();
    private final Map<Integer, String> nameByCmd = new HashMap<>();
    private final Map<String, Class<?>> classByName = new HashMap<>();

    Protos() {
        try {
            for (Field f : Class.forName("com.rennonix.team.model.proto.nano.UuPacketType").getFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getName().startsWith("CMD_")) {
                    String name = f.getName().substring(4);
                    cmdByName.put(name, f.getInt(null));
                    nameByCmd.put(f.getInt(null), name);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (String outer : OUTER) {
            Class<?> file;
            try {
                file = Class.forName("com.rennonix." + outer);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Class<?> type : file.getDeclaredClasses()) {
                if (MessageNano.class.isAssignableFrom(type)) {
                    classByName.put(type.getSimpleName(), type);
                }
            }
        }
    }

    /** The type name (UU_<Name>Req) that a command carries, or null. */
    String nameOf(int cmd) {
        return nameByCmd.get(cmd);
    }

    /** The command of a type name, or -1 when UuPacketType has none. */
    int cmdOf(String typeName) {
        Integer cmd = cmdByName.get(typeName);
        return cmd == null ? -1 : cmd;
    }

    /** The message class of a type name, or null. */
    Class<?> classOf(String typeName) {
        return classByName.get(typeName);
    }

    /** UU_<Name>Rsp of the request's own outer class, else the one of that name anywhere; null if none. */
    Class<?> responseClassOf(Class<?> requestClass) {
        String rspName = requestClass.getSimpleName().replaceAll("Req$", "Rsp");
        Class<?> outer = requestClass.getDeclaringClass();
        if (outer != null) {
            for (Class<?> type : outer.getDeclaredClasses()) {
                if (type.getSimpleName().equals(rspName)) {
                    return type;
                }
            }
        }
        return classByName.get(rspName);
    }

    /**
     * A new push message of the type that UU_Push_Proto carries under the push's name (UU_SendChatMsgInf ->
     * setSendChatMsgInf), or null when UU_Push_Proto has no such field.
     */
    MessageNano newPush(String typeName) {
        Method setter = pushSetter(typeName);
        return setter == null ? null : (MessageNano) newInstance(setter.getParameterTypes()[0]);
    }

    /** UU_Push_Proto{packetType, msgid, <push>}, as DataParseHandler.onPushData reads it. */
    MessageNano wrapPush(String typeName, MessageNano push, long msgId) {
        try {
            MessageNano proto = (MessageNano) newInstance(Class.forName(PUSH_PROTO));
            set(proto, "packetType", cmdOf(typeName));
            set(proto, "msgid", msgId);
            pushSetter(typeName).invoke(proto, push);
            return proto;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Method pushSetter(String typeName) {
        try {
            String setterName = "set" + typeName.replaceFirst("^UU_", "");
            for (Method m : Class.forName(PUSH_PROTO).getMethods()) {
                if (m.getName().equals(setterName) && m.getParameterTypes().length == 1) {
                    return m;
                }
            }
            return null;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- fields by name
    // The messages keep a field either public or private behind get/set; the stand-in reads and writes
    // the field itself (a getter may hand out a fresh default instead of the field).

    static Object newInstance(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The field of that name (or the one its getter names, e.g. uUUserInfo for uuUserInfo), or null. */
    static Field field(Object msg, String name) {
        for (Class<?> c = msg.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && f.getName().equalsIgnoreCase(name)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    static boolean has(Object msg, String name) {
        return field(msg, name) != null;
    }

    static Object get(Object msg, String name) {
        Field f = field(msg, name);
        try {
            return f == null ? null : f.get(msg);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static int getInt(Object msg, String name) {
        Object v = get(msg, name);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    static long getLong(Object msg, String name) {
        Object v = get(msg, name);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    static String getString(Object msg, String name) {
        Object v = get(msg, name);
        return v instanceof String ? (String) v : "";
    }

    static boolean getBoolean(Object msg, String name) {
        return Boolean.TRUE.equals(get(msg, name));
    }

    /** The first of the names that the message carries as a non-zero int. */
    static int firstInt(Object msg, String... names) {
        for (String name : names) {
            int v = getInt(msg, name);
            if (v != 0) {
                return v;
            }
        }
        return 0;
    }

    /** The first of the names that the message carries as a non-empty string. */
    static String firstString(Object msg, String... names) {
        for (String name : names) {
            String v = getString(msg, name);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /** An int list field (int[] or long[]) as ints; empty when absent. */
    static int[] getInts(Object msg, String name) {
        Object v = get(msg, name);
        if (v instanceof int[]) {
            return (int[]) v;
        }
        if (v instanceof long[]) {
            long[] longs = (long[]) v;
            int[] ints = new int[longs.length];
            for (int i = 0; i < longs.length; i++) {
                ints[i] = (int) longs[i];
            }
            return ints;
        }
        return new int[0];
    }

    /** Writes a value converted to the field's type; a message without that field is left as it is. */
    static void set(Object msg, String name, Object value) {
        Field f = field(msg, name);
        if (f == null || value == null) {
            return;
        }
        try {
            f.set(msg, convert(value, f.getType()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == boolean.class || type == Boolean.class) return n.longValue() != 0;
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == String.class) return n.toString();
        }
        if (value instanceof Boolean && (type == int.class || type == long.class)) {
            return convert((Boolean) value ? 1 : 0, type);
        }
        if (value instanceof int[] && type == long[].class) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (value instanceof List && type.isArray()) {
            List<?> list = (List<?>) value;
            Object array = Array.newInstance(type.getComponentType(), list.size());
            for (int i = 0; i < list.size(); i++) {
                Array.set(array, i, convert(list.get(i), type.getComponentType()));
            }
            return array;
        }
        return value;
    }

    /** The nested message in that field, made and set first when it is still null; null without the field. */
    static Object child(Object msg, String name) {
        Field f = field(msg, name);
        if (f == null || !MessageNano.class.isAssignableFrom(f.getType())) {
            return null;
        }
        try {
            Object value = f.get(msg);
            if (value == null) {
                value = newInstance(f.getType());
                f.set(msg, value);
            }
            return value;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A message array of n new elements set into that field; null when the message has no such array. */
    static Object[] children(Object msg, String name, int n) {
        Field f = field(msg, name);
        if (f == null || !f.getType().isArray() || !MessageNano.class.isAssignableFrom(f.getType().getComponentType())) {
            return null;
        }
        Object[] array = (Object[]) Array.newInstance(f.getType().getComponentType(), n);
        for (int i = 0; i < n; i++) {
            array[i] = newInstance(f.getType().getComponentType());
        }
        try {
            f.set(msg, array);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return array;
    }

    /** The element type of an array field, or null. */
    static Class<?> componentOf(Object msg, String name) {
        Field f = field(msg, name);
        return f == null || !f.getType().isArray() ? null : f.getType().getComponentType();
    }
}
