package kz.ixtario.ixtario_delivery;

import javax.inject.Inject;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.SendLocationUseCase;
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager;
import kz.privoro.src.main.java.mad.location.manager.lib.Services.KalmanLocationService;

/**
 * KalmanLocationService with its own members, which hide the base ones of the same name. Nothing
 * in the app starts it.
 */
public class KalmanLocationFoodService extends KalmanLocationService {

    @Inject
    SendLocationUseCase sendLocationUseCase;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    WhiteListManager whiteListManager;

    @Override
    public void onCreate() {
        super.onCreate();
        App.applicationComponent.inject(this);
    }
}
