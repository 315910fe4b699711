/*
 * Wraps a single Gson instance created in init. object2Json writes with toJson, json2Object parses
 * by Class, and parseObject parses by a reflective Type, so generic targets keep their type
 * arguments.
 */
package tv.telvador.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/** ARouter's object serializer: withObject extras travel as Gson JSON. */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    private Gson mGson;

    /**
     * mGson is only assigned here, so the other methods need init to have run first.
     */
    @Override
    public void init(Context context) {
        mGson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return mGson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return mGson.fromJson(input, clazz);
    }
}
