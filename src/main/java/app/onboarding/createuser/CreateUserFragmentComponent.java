/*
 * Hilt entry point installed in FragmentComponent; CreateUserFragmentBase casts its generated
 * component to this type and calls inject to fill CreateUserFragment's members.
 */
package app.onboarding.createuser;

import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CreateUserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateUserFragmentComponent {
    void inject(CreateUserFragment fragment);
}
