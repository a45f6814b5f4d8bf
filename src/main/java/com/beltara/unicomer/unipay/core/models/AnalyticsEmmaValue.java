/*
 * Collects the fixed text used for analytics: event names, parameter keys, and labels for actions,
 * buttons, sections, screens, checkout steps and error messages. Every member is a static final
 * String except INSTANCE, and the private constructor makes INSTANCE the only object, so callers
 * just read the constants statically and there is no state or call order to respect. Constants are
 * grouped by prefix and sorted by name. The string value, not the constant name, is what a caller
 * hands on, so editing a value changes the reported text while renaming a constant does not.
 */
package com.beltara.unicomer.unipay.core.models;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AnalyticsEmmaValue {
    public static final int $stable = 0;

    @NonNull
    public static final String ACCION_ACEPTAR_DOCUMENTOS_ACTIVACION_CREDITO = "Aceptar documentos de activacion de credito";

    @NonNull
    public static final String ACCION_AGREGAR_PRODUCTO = "Agregar un producto";

    @NonNull
    public static final String ACCION_CONFIRMAR_ENVIO_CODIGO_VALIDACION = "Confirmar envio de codigo de validacion";

    @NonNull
    public static final String ACCION_CONFIRMAR_PIN = "Confirmar PIN";

    @NonNull
    public static final String ACCION_CONTINUAR_REVISION = "Continuar a la revision";

    /**
     * A lowercase single word, unlike the capitalized phrases around it, so it reads naturally
     * when appended to ACCION_ENVIAR_CODIGO_SEGURIDAD_SMS_O_CORREO.
     */
    @NonNull
    public static final String ACCION_CORREO = "correo";

    @NonNull
    public static final String ACCION_CREAR_PIN = "Crear PIN de acceso";

    @NonNull
    public static final String ACCION_DOCUMENTO_NACIONAL_IDENTIDAD = "Ingresar documento nacional de identidad";

    @NonNull
    public static final String ACCION_ENVIAR_CODIGO_SEGURIDAD = "Enviar codigo de seguridad";

    /**
     * The value ends in "por " with a trailing space and is an incomplete phrase; appending
     * ACCION_CORREO gives "Enviar codigo de seguridad por correo". Trimming the space would fuse
     * the two words into "porcorreo".
     */
    @NonNull
    public static final String ACCION_ENVIAR_CODIGO_SEGURIDAD_SMS_O_CORREO = "Enviar codigo de seguridad por ";

    @NonNull
    public static final String ACCION_ENVIAR_CODIGO_VALIDACION = "Enviar codigo de validacion";

    /**
     * Holds the same text as CTA_ENVIAR_FOTO, so the two produce identical strings wherever they
     * are sent.
     */
    @NonNull
    public static final String ACCION_ENVIAR_FOTO = "Enviar foto";

    @NonNull
    public static final String ACCION_ENVIAR_FOTO_SELFIE = "Enviar foto de selfie";

    @NonNull
    public static final String ACCION_ENVIO_CODIGO_TELEFONO = "Envio de codigo por telefono";

    @NonNull
    public static final String ACCION_ERROR_INTERNO = "Pantalla de error interno";

    @NonNull
    public static final String ACCION_ERROR_USUARIO = "Pantalla de error del usuario";

    @NonNull
    public static final String ACCION_ERROR_USUARIO_REGISTRADO = "Pantalla de error usuario registrado";

    @NonNull
    public static final String ACCION_ESCANEAR_NUEVO_PRODUCTO = "Escanear el codigo de barras de un nuevo producto";

    @NonNull
    public static final String ACCION_GUARDAR_FIRMA_ACTIVACION_DE_CREDITO = "Guardar firma para activacion de credito";

    @NonNull
    public static final String ACCION_GUARDAR_NUEVO_PIN = "Guardar nuevo PIN de acceso";

    @NonNull
    public static final String ACCION_INGRESAR_APP = "Ingresar al app";

    @NonNull
    public static final String ACCION_INGRESAR_DATOS_PERSONALES = "Ingresar datos personales";

    @NonNull
    public static final String ACCION_INGRESAR_MONTO_RETIRAR = "Ingresar monto a retirar";

    @NonNull
    public static final String ACCION_INGRESA_CUOTA_MENSUAL = "Ingresar cuota mensual";

    @NonNull
    public static final String ACCION_INGRESA_MONTO_PAGAR = "Ingresar monto a pagar mensual";

    @NonNull
    public static final String ACCION_INICIAR_FIRMA_DOCUMENTOS = "Iniciar firma de documentos";

    @NonNull
    public static final String ACCION_INICIAR_INGRESO_DATOS_PERSONALES = "Iniciar ingreso de datos personales";

    @NonNull
    public static final String ACCION_INICIAR_LECTURA_DOCUMENTOS = "Iniciar lectura de documentos de activacion de credito";

    @NonNull
    public static final String ACCION_INICIAR_RETIRO_EFECTIVO = "Iniciar proceso de retiro de efectivo";

    @NonNull
    public static final String ACCION_INICIAR_SCAN_AND_PAY = "Iniciar proceso de scan and pay";

    @NonNull
    public static final String ACCION_INICIAR_SESION_CON_PIN_NUEVO = "Iniciar sesion con nuevo PIN";

    @NonNull
    public static final String ACCION_INICIAR_VALIDACION = "Iniciar validacion";

    @NonNull
    public static final String ACCION_PAGAR_PRODUCTOS = "Ir a pagar los productos";

    @NonNull
    public static final String ACCION_PERMISO_RESIDENCIA = "Ingresar permiso de residencia";

    @NonNull
    public static final String ACCION_PIN_CORRECTO = "PIN correcto";

    @NonNull
    public static final String ACCION_PIN_INCORRECTO = "PIN incorrecto";

    @NonNull
    public static final String ACCION_SALTAR_CUENTA = "Saltar a crear cuenta";

    @NonNull
    public static final String ACCION_SELECCIONAR_PAIS = "Seleccionar pais donde vives";

    @NonNull
    public static final String ACCION_VALIDAR_CORREO = "Seleccionar Validar correo";

    @NonNull
    public static final String ACCION_VALIDAR_ENVIO_SMS = "Validar envio de SMS";

    @NonNull
    public static final String ACCION_VALIDAR_INFORMACION = "Validar informacion";

    @NonNull
    public static final String ACCION_VER_COMPRAS_POR_ACEPTAR = "Ver compras por aceptar";

    @NonNull
    public static final String ACCION_VER_COMPRA_PENDIENTE = "Ver compra pendiente";

    @NonNull
    public static final String ACCION_VISUALIZAR_LINEA_CREDITO = "Visualizar linea de credito";

    @NonNull
    public static final String ACCION_VISUALIZAR_MODAL = "Visualizar modal";

    /**
     * ADD_TO_CART_EVENT, BEGIN_CHECKOUT_EVENT and PURCHASE_EVENT are lowercase snake_case event
     * names rather than display phrases, so their exact spelling is the identifier; any change of
     * case or underscore yields a different event name.
     */
    @NonNull
    public static final String ADD_TO_CART_EVENT = "add_to_cart";

    /**
     * API_ values are the text of an HTTP status code and its reason phrase, 400 here and 404
     * below; they are plain strings, and nothing in this class ties them to a numeric code.
     */
    @NonNull
    public static final String API_BAD_REQUEST = "400 Bad Request";

    @NonNull
    public static final String API_NOT_FOUND = "404 Not Found";

    @NonNull
    public static final String BEGIN_CHECKOUT_EVENT = "begin_checkout";

    /**
     * Shares its value with CODIGO_QR_FALLO_COMPRA, so this text alone cannot tell a barcode
     * failure from a QR failure.
     */
    @NonNull
    public static final String CODIGO_BARRAS_FALLO_COMPRA = "Fallo en proceso de compra";

    @NonNull
    public static final String CODIGO_QR_FALLO_COMPRA = "Fallo en proceso de compra";

    /**
     * CTA_ values are short button-style phrases whose wording differs from the related SECCION_
     * and ACCION_ texts ("Retiro efectivo" against "Retiro de efectivo"), so one cannot replace
     * another without changing the reported text.
     */
    @NonNull
    public static final String CTA_AGREGAR_CARRITO = "Agregar a carrito";

    @NonNull
    public static final String CTA_AGREGAR_MAS_PRODUCTOS = "Agregar mas productos";

    @NonNull
    public static final String CTA_CALCULAR_CUOTAS_MENSUALES = "Calcular cuotas mensuales";

    @NonNull
    public static final String CTA_COMENZAR_AHORA = "Comenzar ahora";

    @NonNull
    public static final String CTA_CONFIRMAR_COMPRA = "Confirmar compra";

    @NonNull
    public static final String CTA_CONFIRMAR_RETIRO = "Confirmar retiro";

    @NonNull
    public static final String CTA_CONTINUAR = "Continuar";

    @NonNull
    public static final String CTA_CREAR_CUENTA = "Crear cuenta";

    @NonNull
    public static final String CTA_CREA_NUEVO_PIN = "Crea nuevo PIN";

    @NonNull
    public static final String CTA_DOCUMENTO_NACIONAL_IDENTIDAD = "Documento nacional de identidad";

    /**
     * CTA_ENVIAR_CODIGO_LOGIN and CTA_ENVIAR_CODIGO_SEGURIDAD both hold "Enviar codigo"; they
     * differ only in the constant name, not in the value.
     */
    @NonNull
    public static final String CTA_ENVIAR_CODIGO_LOGIN = "Enviar codigo";

    @NonNull
    public static final String CTA_ENVIAR_CODIGO_SEGURIDAD = "Enviar codigo";

    @NonNull
    public static final String CTA_ENVIAR_FOTO = "Enviar foto";

    @NonNull
    public static final String CTA_ESCANEAR_OTROS_PRODUCTOS = "Escanear otros productos";

    @NonNull
    public static final String CTA_FIRMAR_DOCUMENTOS = "Firmar documentos";

    @NonNull
    public static final String CTA_GENERAR_FIRMA = "Generar firma";

    @NonNull
    public static final String CTA_GUARDAR_FIRMA = "Guardar firma";

    @NonNull
    public static final String CTA_GUARDAR_NUEVO_PIN = "Guardar nuevo PIN";

    @NonNull
    public static final String CTA_INFORMACION_CORRECTA = "Si, es correcta";

    @NonNull
    public static final String CTA_INICIAR_SESION = "Iniciar Sesion";

    @NonNull
    public static final String CTA_IR_A_FIRMAR = "Ir a firmar";

    @NonNull
    public static final String CTA_IR_A_PAGAR = "Ir a pagar";

    /**
     * The only CTA_ value in English and in parentheses, set apart in form from the Spanish button
     * phrases around it.
     */
    @NonNull
    public static final String CTA_NOT_AVAILABLE = "(not available)";

    @NonNull
    public static final String CTA_NO_CAMBIARLA = "No, cambiarla";

    @NonNull
    public static final String CTA_OK = "Ok";

    @NonNull
    public static final String CTA_PERMISO_DE_RESIDENCIA = "Permiso de residencia";

    @NonNull
    public static final String CTA_RETIRO_EFECTIVO = "Retiro efectivo";

    /**
     * Equal to SECCION_SCAN_AND_PAY, so this button label and that section name produce the same
     * string.
     */
    @NonNull
    public static final String CTA_SCAN_AND_PAY_FLOATING_MENU = "Scan and pay";

    @NonNull
    public static final String CTA_VALIDAR_COMPRA = "Validar compra";

    @NonNull
    public static final String CTA_VALIDAR_CORREO = "Validar correo";

    @NonNull
    public static final String CTA_VALIDAR_RETIRO = "Validar retiro";

    @NonNull
    public static final String CTA_VALIDAR_TELEFONO = "Validar telefono";

    @NonNull
    public static final String CTA_VER_COMPRA = "Ver compra";

    @NonNull
    public static final String CTA_VER_COMPRAS = "Ver compras";

    @NonNull
    public static final String CTA_VER_LINEA_CREDITO = "Ver linea de credito";

    @NonNull
    public static final String CTA_YA_TENGO_UNA_CUENTA = "Ya tengo una cuenta";

    /**
     * The ISO 4217 code for the Costa Rican colón, and the only currency code in the class.
     */
    @NonNull
    public static final String CURRENCY_VALUE = "CRC";

    /**
     * EMMA_USER_ID, EVENT_NAME, TOKEN_REGISTRATION, USER_COUNTRY and USER_LOGIN are machine-style
     * keys in camelCase or snake_case, not Spanish phrases; their exact spelling, including case,
     * is what identifies them.
     */
    @NonNull
    public static final String EMMA_USER_ID = "emma_userID";

    @NonNull
    public static final String EMPRESA_EMMA = "Nova APP";

    @NonNull
    public static final String EVENT_NAME = "virtualEvent";

    /**
     * The sole instance, created once when the class loads; the private constructor stops any
     * other from being made, and since every other member is static, no caller needs it to reach
     * them.
     */
    @NonNull
    public static final AnalyticsEmmaValue INSTANCE = new AnalyticsEmmaValue();

    /**
     * IXSAFEN_ values are complete Spanish error sentences describing document-check failures,
     * such as a missing, expired or disallowed document or an age under 18.
     */
    @NonNull
    public static final String IXSAFEN_ERROR_ALGO_SALIO_MAL = "Parece que algo salio mal";

    @NonNull
    public static final String IXSAFEN_ERROR_DOCUMENTO_NO_PERMITIDO = "El documento que cargaste no es permitido";

    @NonNull
    public static final String IXSAFEN_ERROR_DOCUMENTO_VENCIDO = "Tu documento esta vencido";

    /**
     * Uses Ñ in both the constant name and the value ("años"), so the source must be read in an
     * encoding that keeps Ñ, such as UTF-8; otherwise the identifier fails to compile or the text
     * comes through garbled.
     */
    @NonNull
    public static final String IXSAFEN_ERROR_MAYOR_18_AÑOS = "Debes ser mayor de 18 años";

    @NonNull
    public static final String IXSAFEN_ERROR_NO_CARGO_DOCUMENTO_IDENTIDAD = "No has cargado tu documento nacional de identidad";

    @NonNull
    public static final String IXSAFEN_ERROR_NO_CARGO_PERMISO_RESIDENCIA = "No has cargado tu permiso de residencia";

    @NonNull
    public static final String PURCHASE_EVENT = "purchase";

    @NonNull
    public static final String RETIRO_EFECTIVO_ERROR_NO_PUEDES_REALIZAR_ESTE_RETIRO = "No puedes realizar este retiro";

    @NonNull
    public static final String RETIRO_EFECTIVO_ERROR_RETIRO = "Ocurrio un error con tu retiro";

    /**
     * Holds only the fragment "No incluye"; the constant name carries detail about barcodes and
     * warranty that the value itself lacks.
     */
    @NonNull
    public static final String SCAN_AND_PAY_CODIGO_BARRAS_SIN_GARANTIA = "No incluye";

    @NonNull
    public static final String SCAN_AND_PAY_CODIGO_DE_BARRAS_INCORRECTO = "Codigo incorrecto";

    @NonNull
    public static final String SCAN_AND_PAY_FALLO_SIMULACION = "Fallo en simulacion";

    @NonNull
    public static final String SCAN_AND_PAY_NO_PUEDES_REALIZAR_ESTA_COMPRA = "No puedes realizar esta compra";

    /**
     * SECCION_ values name whole flows; SECCION_SCAN_AND_PAY_BARRAS and SECCION_SCAN_AND_PAY_QR
     * extend SECCION_SCAN_AND_PAY's text with a colon and the code type, for example "Scan and
     * pay" + ": Codigo QR".
     */
    @NonNull
    public static final String SECCION_ENVIO_DE_SOLICITUD = "Envio de solicitud";

    @NonNull
    public static final String SECCION_FIRMA_DE_DOCUMENTOS = "Firma de documentos";

    @NonNull
    public static final String SECCION_INICIAR_SESION = "Iniciar sesion";

    @NonNull
    public static final String SECCION_RECUPERAR_PIN = "Recuperar PIN";

    @NonNull
    public static final String SECCION_REGISTRO_USUARIOS = "Registro de usuarios";

    @NonNull
    public static final String SECCION_RETIRO_DE_EFECTIVO = "Retiro de efectivo";

    @NonNull
    public static final String SECCION_SCAN_AND_PAY = "Scan and pay";

    @NonNull
    public static final String SECCION_SCAN_AND_PAY_BARRAS = "Scan and pay: Codigo de barras";

    @NonNull
    public static final String SECCION_SCAN_AND_PAY_QR = "Scan and pay: Codigo QR";

    @NonNull
    public static final String SECCION_SOLICITUD_DE_PAGO = "Solicitud de pago";

    @NonNull
    public static final String SECCION_TRASLADO_USUARIOS = "Traslado de usuarios";

    @NonNull
    public static final String SECCION_VALIDACION_DE_IDENTIDAD = "Validacion de identidad";

    @NonNull
    public static final String SOLICITUD_DE_PAGO_ERROR_RETIRO = "Error con la compra";

    /**
     * Each STEP_ value is a SECCION_ text plus " - " and a step number:
     * SECCION_SCAN_AND_PAY_BARRAS "Scan and pay: Codigo de barras" with " - 1" gives this one.
     * Each STEP_ value also equals a ZONA_ constant, here ZONA_SCAN_AND_PAY_BARCODE_1, so editing
     * only one side makes the step and screen texts diverge.
     */
    @NonNull
    public static final String STEP_1_CHECKOUT_CODIGO_DE_BARRAS = "Scan and pay: Codigo de barras - 1";

    @NonNull
    public static final String STEP_1_CHECKOUT_CODIGO_QR = "Scan and pay: Codigo QR - 1";

    @NonNull
    public static final String STEP_1_CHECKOUT_RETIRO_EFECTIVO = "Retiro de efectivo - 1";

    @NonNull
    public static final String STEP_1_SOLICITUD_DE_PAGO = "Solicitud de pago - 1";

    @NonNull
    public static final String STEP_2_CHECKOUT_CODIGO_DE_BARRAS = "Scan and pay: Codigo de barras - 2";

    @NonNull
    public static final String STEP_2_CHECKOUT_CODIGO_QR = "Scan and pay: Codigo QR - 2";

    @NonNull
    public static final String STEP_2_CHECKOUT_RETIRO_EFECTIVO = "Retiro de efectivo - 2";

    @NonNull
    public static final String STEP_2_SOLICITUD_DE_PAGO = "Solicitud de pago - 2";

    /**
     * TIMEOUT is a general apology sentence, while the two TIMEOUT_DEMORA_ values name where the
     * delay happened: the purchase process or the simulation.
     */
    @NonNull
    public static final String TIMEOUT = "Lo sentimos la solicitud demora";

    @NonNull
    public static final String TIMEOUT_DEMORA_EN_PROCESO_DE_COMPRA = "Demora en proceso de compra";

    @NonNull
    public static final String TIMEOUT_DEMORA_SIMULACION = "Demora en simulacion";

    @NonNull
    public static final String TOKEN_REGISTRATION = "token_registration";

    @NonNull
    public static final String USER_COUNTRY = "userPais";

    @NonNull
    public static final String USER_LOGIN = "userLogin";

    /**
     * ZONA_ values name screens and modals, with a "Modal: " prefix marking a modal. Several texts
     * appear under two names: ZONA_CLIENTE_MIGRADO_SOLICITUD_FINALIZADA and
     * ZONA_MODAL_CLIENTE_MIGRADO_SOLICITUD_FINALIZADA, the matching NUEVO pair, and
     * ZONA_PIN_ACTUALIZADO with ZONA_MODAL_PIN_ACTUALIZA.
     */
    @NonNull
    public static final String ZONA_ACTIVAR_NOTIFICACION = "Modal: Activa el permiso de notificaciones";

    @NonNull
    public static final String ZONA_BIENVENIDO_A_EMMA = "Bienvenido a Nova";

    @NonNull
    public static final String ZONA_BOTON_FLOTANTE = "Boton flotante";

    @NonNull
    public static final String ZONA_CLIENTE_MIGRADO_SOLICITUD_FINALIZADA = "Modal: Clientes migrados - Solicitud finalizada";

    @NonNull
    public static final String ZONA_CLIENTE_NUEVO_SOLICITUD_FINALIZADA = "Modal: Clientes nuevos - Solicitud finalizada";

    @NonNull
    public static final String ZONA_CODIGO_SMS_ENVIADO = "Modal: SMS - Codigo enviado";

    @NonNull
    public static final String ZONA_COMPRAS_PENDIENTES = "Compras pendientes";

    @NonNull
    public static final String ZONA_CONFIRMA_INFORMACION_CONTACTO = "Confirma tu informacion del contacto";

    @NonNull
    public static final String ZONA_CREAR_CUENTA = "Vamos a crear cuenta";

    @NonNull
    public static final String ZONA_CREAR_PIN = "Crea tu PIN de acceso";

    @NonNull
    public static final String ZONA_CREA_NUEVO_PIN_ACCESO = "Crea un nuevo PIN de acceso";

    /**
     * The leading inverted question mark is part of the value, as in ZONA_CUANTO_DINERO_RETIRAR,
     * even though most texts here drop accents; that character also depends on the file's
     * encoding.
     */
    @NonNull
    public static final String ZONA_CUANTO_DINERO_PAGAR = "¿Cuanto deseas pagar?";

    @NonNull
    public static final String ZONA_CUANTO_DINERO_RETIRAR = "¿Cuanto dinero quieres retirar?";

    @NonNull
    public static final String ZONA_DOCUMENTOS = "Documentos";

    /**
     * A lowercase "error", unlike the capitalized ZONA_ERROR_INTERNO and the other ZONA_ labels;
     * exact string comparisons against it are case-sensitive.
     */
    @NonNull
    public static final String ZONA_ERROR = "error";

    @NonNull
    public static final String ZONA_ERROR_INTERNO = "Error interno";

    @NonNull
    public static final String ZONA_ERROR_REGISTRO = "Error registro";

    @NonNull
    public static final String ZONA_ERROR_USUARIO = "Error del usuario";

    @NonNull
    public static final String ZONA_FALTA_UN_PASO_MAS = "Solo te falta un paso mas";

    @NonNull
    public static final String ZONA_FIRMA_PAGARE_CIC = "Firma de Pagare y Consulta CIC";

    @NonNull
    public static final String ZONA_FOTO_TOMADA_SELFIE = "Foto tomada de selfie";

    @NonNull
    public static final String ZONA_HOME = "Home";

    @NonNull
    public static final String ZONA_INFORMACION_COMPLETADA = "Informacion completada";

    @NonNull
    public static final String ZONA_INGRESAR_CORREO = "Ingresar correo";

    @NonNull
    public static final String ZONA_LEE_Y_ACEPTA_DOCUMENTOS_LINEA_CREDITO = "Lee y acepta los documentos para activar tu linea de credito";

    @NonNull
    public static final String ZONA_LOGIN = "Login";

    @NonNull
    public static final String ZONA_LOGIN_YP = "Login clientes AB";

    @NonNull
    public static final String ZONA_MI_CARRITO_COMPRAS = "Mi carrito de compras";

    @NonNull
    public static final String ZONA_MODAL_CLIENTE_MIGRADO_SOLICITUD_FINALIZADA = "Modal: Clientes migrados - Solicitud finalizada";

    @NonNull
    public static final String ZONA_MODAL_CLIENTE_NUEVO_SOLICITUD_FINALIZADA = "Modal: Clientes nuevos - Solicitud finalizada";

    @NonNull
    public static final String ZONA_MODAL_COMPRA_EXITOSA = "Modal: Compra exitosa";

    @NonNull
    public static final String ZONA_MODAL_LINEA_DE_CREDITO_APROBADA = "Modal: Linea de credito aprobada";

    @NonNull
    public static final String ZONA_MODAL_PIN_ACTUALIZA = "Modal: PIN actualizado";

    @NonNull
    public static final String ZONA_NUMERO_PIN = "Numero PIN";

    @NonNull
    public static final String ZONA_PIN = "PIN";

    @NonNull
    public static final String ZONA_PIN_ACTUALIZADO = "Modal: PIN actualizado";

    @NonNull
    public static final String ZONA_PRODUCTO_ESCANEADO = "Producto escaneado";

    @NonNull
    public static final String ZONA_RECUPERA_TU_PIN = "Recupera tu PIN";

    @NonNull
    public static final String ZONA_RESUMEN_PRODUCTO = "Resumen de producto escaneado";

    @NonNull
    public static final String ZONA_RETIRO_DE_EFECTIVO_LISTO = "Modal: Retiro en efectivo listo";

    @NonNull
    public static final String ZONA_RETIRO_EFECTIVO_1 = "Retiro de efectivo - 1";

    @NonNull
    public static final String ZONA_RETIRO_EFECTIVO_2 = "Retiro de efectivo - 2";

    @NonNull
    public static final String ZONA_SCAN_AND_PAY_BARCODE_1 = "Scan and pay: Codigo de barras - 1";

    @NonNull
    public static final String ZONA_SCAN_AND_PAY_BARCODE_2 = "Scan and pay: Codigo de barras - 2";

    @NonNull
    public static final String ZONA_SCAN_AND_PAY_CODIGO_QR_1 = "Scan and pay: Codigo QR - 1";

    @NonNull
    public static final String ZONA_SCAN_AND_PAY_CODIGO_QR_2 = "Scan and pay: Codigo QR - 2";

    @NonNull
    public static final String ZONA_SELECCIONA_TU_PLAZO = "Selecciona tu plazo";

    @NonNull
    public static final String ZONA_SIN_CONEXION = "Modal: Sin conexion a internet";

    @NonNull
    public static final String ZONA_SOLICITUD_DE_PAGO_1 = "Solicitud de pago - 1";

    @NonNull
    public static final String ZONA_SOLICITUD_DE_PAGO_2 = "Solicitud de pago - 2";

    @NonNull
    public static final String ZONA_VALIDACION_CORREO = "Validacion correo";

    @NonNull
    public static final String ZONA_VALIDACION_SEGURIDAD = "Validacion de seguridad";

    @NonNull
    public static final String ZONA_VALIDA_NUMERO_TELEFONO = "Valida tu numero de telefono";

    @NonNull
    public static final String ZONA_VALIDEMOS_TU_IDENTIDAD = "Validemos tu identidad";

    /**
     * Private, so no object beyond INSTANCE can be created; the class serves only to hold
     * constants.
     */
    private AnalyticsEmmaValue() {
    }
}
