/*
 * Stand-in for the game's native engine, libBubble, which is not part of this project. It
 * implements NativeBridge's JNI functions by writing one line per call, with its arguments, to the
 * file named by the environment variable BUBBLE_LOG (bubble-calls.log when unset), and answers
 * onBackKeyPressed with true.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

static void log_call(const char *format, ...) {
    const char *path = getenv("BUBBLE_LOG");
    FILE *out = fopen(path != NULL ? path : "bubble-calls.log", "a");
    if (out == NULL) {
        return;
    }
    va_list args;
    va_start(args, format);
    vfprintf(out, format, args);
    va_end(args);
    fputc('\n', out);
    fclose(out);
}

#define BRIDGE(name) Java_com_zaltator_deadhonest_shield_NativeBridge_##name

JNIEXPORT jboolean JNICALL BRIDGE(onBackKeyPressed)(JNIEnv *env, jclass cls) {
    log_call("onBackKeyPressed()");
    return JNI_TRUE;
}

JNIEXPORT void JNICALL BRIDGE(downloadFinished)(JNIEnv *env, jclass cls, jint id) {
    log_call("downloadFinished(%d)", (int) id);
}

JNIEXPORT void JNICALL BRIDGE(onEvent_1bonusGem)(JNIEnv *env, jclass cls, jint id, jint num) {
    log_call("onEvent_bonusGem(%d, %d)", (int) id, (int) num);
}

JNIEXPORT void JNICALL BRIDGE(onEvent_1buyGem)(JNIEnv *env, jclass cls, jdouble price, jint num) {
    log_call("onEvent_buyGem(%g, %d)", (double) price, (int) num);
}

JNIEXPORT void JNICALL BRIDGE(nativeShowAdPrompt)(JNIEnv *env, jclass cls) {
    log_call("nativeShowAdPrompt()");
}

JNIEXPORT void JNICALL BRIDGE(nativeAdPromptCount)(JNIEnv *env, jclass cls, jint clickNum) {
    log_call("nativeAdPromptCount(%d)", (int) clickNum);
}

JNIEXPORT void JNICALL BRIDGE(nativeMaxAdPromptNum)(JNIEnv *env, jclass cls, jint num) {
    log_call("nativeMaxAdPromptNum(%d)", (int) num);
}

JNIEXPORT void JNICALL BRIDGE(nativeDoJoinFile)(JNIEnv *env, jclass cls, jstring from, jstring to,
        jstring key, jstring key2, jstring packName) {
    jstring strings[5] = {from, to, key, key2, packName};
    const char *chars[5];
    for (int i = 0; i < 5; i++) {
        chars[i] = strings[i] != NULL ? (*env)->GetStringUTFChars(env, strings[i], NULL) : "null";
    }
    log_call("nativeDoJoinFile(%s, %s, %s, %s, %s)", chars[0], chars[1], chars[2], chars[3], chars[4]);
    for (int i = 0; i < 5; i++) {
        if (strings[i] != NULL) {
            (*env)->ReleaseStringUTFChars(env, strings[i], chars[i]);
        }
    }
}

JNIEXPORT void JNICALL BRIDGE(nativeSetFlappyCountdownSce)(JNIEnv *env, jclass cls, jint numberLeft) {
    log_call("nativeSetFlappyCountdownSce(%d)", (int) numberLeft);
}

JNIEXPORT void JNICALL BRIDGE(nativeClearBuffer)(JNIEnv *env, jclass cls) {
    log_call("nativeClearBuffer()");
}
