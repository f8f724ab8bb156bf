package com.belrelor.chatlib.base.model.repository;

import com.belrelor.common.helper.GsonHelper;
import com.belrelor.common.helper.NetHelper;
import com.belrelor.mddmerchant.util.NetUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Implements HTTP API interfaces declared Retrofit-style (no Retrofit library here): each method
 * carries an HTTP-method annotation named GET, POST, PUT or DELETE with a relative path, and its
 * parameters annotations named Path, Query, Header, Field or Body (read by name and value(), so any
 * annotation types of those names serve). Calls go through the app's OkHttp client to paths under
 * the app's server ({@link NetUtil#DOMAIN}); methods return an RxJava {@link Observable} that, when
 * subscribed, runs the call and emits the reply parsed with Gson into the Observable's type.
 */
public class RetrofitRepository {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static volatile RetrofitRepository sInstance;

    private final ServiceFactory mServiceFactory = new ServiceFactory(NetUtil.DOMAIN + "/");

    public static RetrofitRepository getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitRepository.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitRepository();
                }
            }
        }
        return sInstance;
    }

    public ServiceFactory getRetrofit() {
        return mServiceFactory;
    }

    /** Creates the implementations of API interfaces. */
    public static final class ServiceFactory {

        private final String mBaseUrl;

        ServiceFactory(String baseUrl) {
            mBaseUrl = baseUrl;
        }

        @SuppressWarnings("unchecked")
        public <T> T create(final Class<T> service) {
            return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(method, args == null ? new Object[0] : args);
                }
            });
        }

        private Object call(Method method, Object[] args) throws Exception {
            final Request request = buildRequest(method, args);
            Type returnType = method.getGenericReturnType();
            if (method.getReturnType() == Observable.class) {
                final Type itemType = returnType instanceof ParameterizedType
                        ? ((ParameterizedType) returnType).getActualTypeArguments()[0] : Object.class;
                return Observable.fromCallable(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        return GsonHelper.generateDefaultGson().fromJson(execute(request), itemType);
                    }
                });
            }
            return GsonHelper.generateDefaultGson().fromJson(execute(request), returnType);
        }

        private Request buildRequest(Method method, Object[] args) throws Exception {
            String httpMethod = null;
            String path = "";
            for (Annotation annotation : method.getAnnotations()) {
                String name = annotation.annotationType().getSimpleName();
                if (name.equals("GET") || name.equals("POST") || name.equals("PUT") || name.equals("DELETE")) {
                    httpMethod = name;
                    path = String.valueOf(value(annotation));
                }
            }
            if (httpMethod == null) {
                throw new IllegalArgumentException("No HTTP method annotation on " + method);
            }
            Map<String, String> queries = new LinkedHashMap<>();
            Map<String, String> headers = new LinkedHashMap<>();
            FormBody.Builder form = null;
            RequestBody body = null;
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            for (int i = 0; i < parameterAnnotations.length; i++) {
                Object arg = args[i];
                for (Annotation annotation : parameterAnnotations[i]) {
                    String name = annotation.annotationType().getSimpleName();
                    String key = name.equals("Body") ? null : String.valueOf(value(annotation));
                    switch (name) {
                        case "Path":
                            path = path.replace("{" + key + "}",
                                    URLEncoder.encode(String.valueOf(arg), "UTF-8").replace("+", "%20"));
                            break;
                        case "Query":
                            if (arg != null) {
                                queries.put(key, String.valueOf(arg));
                            }
                            break;
                        case "Header":
                            if (arg != null) {
                                headers.put(key, String.valueOf(arg));
                            }
                            break;
                        case "Field":
                            if (form == null) {
                                form = new FormBody.Builder();
                            }
                            if (arg != null) {
                                form.add(key, String.valueOf(arg));
                            }
                            break;
                        case "Body":
                            body = RequestBody.create(JSON, GsonHelper.generateDefaultGson().toJson(arg));
                            break;
                        default:
                            break;
                    }
                }
            }
            HttpUrl base = HttpUrl.parse(mBaseUrl);
            HttpUrl resolved = base == null ? null : base.resolve(path);
            if (resolved == null) {
                throw new IllegalArgumentException("Bad URL " + mBaseUrl + path);
            }
            HttpUrl.Builder url = resolved.newBuilder();
            for (Map.Entry<String, String> e : queries.entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
            Request.Builder builder = new Request.Builder().url(url.build());
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            if (form != null && body == null) {
                body = form.build();
            }
            if (body == null && (httpMethod.equals("POST") || httpMethod.equals("PUT"))) {
                body = RequestBody.create(null, new byte[0]);
            }
            builder.method(httpMethod, body);
            return builder.build();
        }

        private static Object value(Annotation annotation) throws Exception {
            return annotation.annotationType().getMethod("value").invoke(annotation);
        }

        private static String execute(Request request) throws IOException {
            try (okhttp3.Response response = NetHelper.getOkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + request.url());
                }
                ResponseBody body = response.body();
                return body == null ? "" : body.string();
            }
        }
    }
}
