/* Stand-in for the Mono for Android runtime's native library: binds the wrappers' natives to their managed peers. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

/* Calls the managed method of self's peer; an exception it throws stays pending for the Java caller. */
static void call(JNIEnv *env, jobject self, const char *name, const char *sig, const jvalue *args)
{
	jclass types = (*env)->FindClass(env, "mono/android/TypeManager");
	jmethodID find = (*env)->GetStaticMethodID(env, types, "peer", "(Ljava/lang/Object;)Ljava/lang/Object;");
	jobject peer = (*env)->CallStaticObjectMethod(env, types, find, self);
	if (peer == NULL) {
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), "no managed peer");
		return;
	}
	jmethodID method = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, peer), name, sig);
	if (method != NULL)
		(*env)->CallVoidMethodA(env, peer, method, args);
}

static void OnCreate(JNIEnv *env, jobject self, jobject bundle)
{
	jvalue args[1] = {{.l = bundle}};
	call(env, self, "OnCreate", "(Landroid/os/Bundle;)V", args);
}

static void OnPause(JNIEnv *env, jobject self)
{
	call(env, self, "OnPause", "()V", NULL);
}

static void OnResume(JNIEnv *env, jobject self)
{
	call(env, self, "OnResume", "()V", NULL);
}

static const struct { const char *handler; void *function; } handlers[] = {
	{"GetOnCreate_Landroid_os_Bundle_Handler", OnCreate},
	{"GetOnPauseHandler", OnPause},
	{"GetOnResumeHandler", OnResume},
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_register(JNIEnv *env, jclass runtime, jstring managedType, jclass nativeClass, jstring methods)
{
	const char *text = (*env)->GetStringUTFChars(env, methods, NULL);
	char *copy = strdup(text), *rest = copy, *line;
	(*env)->ReleaseStringUTFChars(env, methods, text);
	while ((line = strsep(&rest, "\n")) != NULL) {
		char *name = strsep(&line, ":"), *sig = strsep(&line, ":");
		for (size_t i = 0; line != NULL && i < sizeof handlers / sizeof *handlers; i++) {
			if (strcmp(line, handlers[i].handler) == 0) {
				JNINativeMethod method = {name, sig, handlers[i].function};
				(*env)->RegisterNatives(env, nativeClass, &method, 1);
			}
		}
	}
	free(copy);
}
