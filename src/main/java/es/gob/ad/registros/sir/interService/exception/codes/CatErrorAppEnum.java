/*
 * Catalogues application error codes as enum constants, each holding a fixed four-digit code
 * string such as "0001" for E0001. A description is looked up on demand by code. On a constant's
 * first description request, getDescripcion builds a Spring context from ErrorMsgPropertiesConfig,
 * fetches the "errorMsgProperties" bean and asks it for that code's message, passing optional
 * arguments. getEnumById maps a code string back to its constant by scanning all values.
 */
package es.gob.ad.registros.sir.interService.exception.codes;

import es.gob.ad.registros.sir.interService.properties.ErrorMsgProperties;
import es.gob.ad.registros.sir.interService.properties.ErrorMsgPropertiesConfig;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * <b>Description:</b>
 * Catálogo de códigos de error de la aplicación.
 */
public enum CatErrorAppEnum  implements CatErrorApp {

	/**
	 * Each name is E followed by its code, so E0049 carries "0049". getEnumById returns the first
	 * match in declaration order, so codes must stay distinct.
	 */
	E0001 ("0001"),
	E0002 ("0002"),
	E0003 ("0003"),
	E0004 ("0004"),
	E0005 ("0005"),
	E0006 ("0006"),
	E0007 ("0007"),
	E0008 ("0008"),
	E0009 ("0009"),
	E0010 ("0010"),
	E0011 ("0011"),
	E0012 ("0012"),
	E0013 ("0013"),
	E0014 ("0014"),
	E0015 ("0015"),
	E0016 ("0016"),
	E0017 ("0017"),
	E0018 ("0018"),
	E0019 ("0019"),
	E0020 ("0020"),
	E0021 ("0021"),
	E0022 ("0022"),
	E0023 ("0023"),
	E0024 ("0024"),
	E0025 ("0025"),
	E0026 ("0026"),
	E0027 ("0027"),
	E0028 ("0028"),
	E0029 ("0029"),
	E0030 ("0030"),
	E0031 ("0031"),
	E0032 ("0032"),
	E0033 ("0033"),
	E0034 ("0034"),
	E0035 ("0035"),
	E0036 ("0036"),
	E0037 ("0037"),
	E0038 ("0038"),
	E0039 ("0039"),
	E0040 ("0040"),
	E0041 ("0041"),
	E0042 ("0042"),
	E0043 ("0043"),
	E0044 ("0044"),
	E0045 ("0045"),
	E0046 ("0046"),
	E0047 ("0047"),
	E0048 ("0048"),
	E0049("0049"),
	E0050 ("0050"),
	E0051 ("0051"),
	E0052 ("0052"),
	E0053 ("0053"),
	E0054 ("0054"),
	E0055 ("0055"),
	E0056 ("0056"),
	E0057 ("0057"),
	E0058 ("0058"),
	E0059 ("0059"),
	E0060 ("0060"),
	E0061 ("0061"),
	E0062 ("0062"),
	E0063 ("0063"),
	E0064 ("0064"),
	E0065 ("0065"),
	E0066 ("0066"),
	E0067 ("0067"),
	E0068 ("0068"),
	E0069 ("0069"),
	E0070 ("0070"),
	E0071 ("0071"),
	E0072 ("0072"),
	E0073 ("0073"),
	E0074 ("0074"),
	E0075 ("0075"),
	E0076 ("0076"),
	E0077 ("0077"),
	E0078 ("0078"),
	E0079 ("0079"),
	E0080 ("0080"),
	E0081 ("0081"),
	E0082 ("0082"),
	E0083 ("0083"),
	E0084 ("0084"),
	E0085 ("0085"),
	E0086 ("0086"),
	E0087 ("0087"),
	E0088 ("0088"),
	E0089 ("0089"),
	E0090 ("0090"),
	E0091 ("0091"),
	E0092 ("0092"),
	E0093 ("0093"),
	E0094 ("0094"),
	E0095 ("0095"),
	E0096 ("0096"),
	E0097 ("0097"),
	E0098 ("0098"),
	E0099 ("0099"),
	E0100 ("0100"),
	E0101 ("0101"),
	E0102 ("0102"),
	E0103 ("0103"),
	E0104 ("0104"),
	E0105 ("0105"),
	E0106 ("0106"),
	E0107 ("0107"),
	E0108 ("0108"),
	E0109 ("0109"),
	E0110 ("0110"),
	E0111 ("0111"),
	E0112 ("0112"),
	E0113 ("0113"),
	E0114 ("0114"),
	E0115 ("0115"),
	E0116 ("0116"),
	E0117 ("0117"),
	E0118 ("0118"),
	E0119 ("0119"),
	E0120 ("0120"),
	E0121 ("0121"),
	E0122 ("0122"),
	E0123 ("0123"),
	E0124 ("0124"),
	E0125 ("0125"),
	E0126 ("0126"),
	E0127 ("0127"),
	E0128 ("0128"),
	E0129 ("0129"),
	E0130 ("0130"),
	E0131 ("0131"),
	E0132 ("0132"),
	E0133 ("0133"),
	E0134 ("0134"),
	E0135 ("0135"),
	E0136 ("0136"),
	E0137 ("0137"),
	E0138 ("0138"),
	E0139 ("0139"),
	E0140 ("0140"),
	E0141 ("0141"),
	E0142("0142"),
	E0143 ("0143"),
	E0144 ("0144"),
	E0145 ("0145"),
	E0146 ("0146"),
	E0147 ("0147"),
	E0148 ("0148"),
	E0149 ("0149"),
	E0150 ("0150"),
	E0151 ("0151"),
	E0152 ("0152")
	;
    
    /**
     * Constante que contiene el identificador del catálogo. *
     */
    private final String codigo;
    
    /**
     * Context de Spring.
     */
    private ApplicationContext ctx;    

    /**
     * Constructor de la clase.
     * @param codigo Código del error.
     */
    
    private CatErrorAppEnum(String codigo) {
        // Set once at construction. The code is both the key for the message lookup and the value
        // getEnumById compares against.
        this.codigo = codigo;        
    }
    
    /**
     * Método para obtener el código del enumerado.
     * @return Devuelve el código correspondiente al campo del enumerado. *
     */
    public String getCodigo() {
        return codigo;
    }

    
    /**
     * {@inheritDoc}
     */
    public String getDescripcion() {
        // Delegates with a null argument array, so the message is requested for the code alone.
        return getDescripcion(null);
    }

    /**
     * {@inheritDoc}
     */
    public String getDescripcion(Object[] objects) {
        // ctx is an instance field, so each enum constant creates and keeps its own context on its
        // first description request, and later calls on that constant reuse it.
        if (ctx == null){
        	ctx = new AnnotationConfigApplicationContext(ErrorMsgPropertiesConfig.class);
        }
        // The bean is fetched by name and type on every call. getBean throws if no bean has that
        // name or the bean is not an ErrorMsgProperties.
        ErrorMsgProperties errorMsgProperties = ctx.getBean("errorMsgProperties", ErrorMsgProperties.class);
        return errorMsgProperties.getError(codigo, objects);
    }
    
    /**
     * Método que retorna el elemento del enumerado que corresponde al identificador
     * proporcionado.
     * @param codigo Código del error.
     * @return Elemento del enumerado correspondiente, o null si no existe.
     */
    public static CatErrorAppEnum getEnumById(String codigo) {
    	
        for (CatErrorAppEnum tipo : CatErrorAppEnum.values()) {
            // The comparison runs on the constant's code, so a null argument matches nothing
            // instead of throwing. Matching is exact, so "1" does not find E0001.
            if (tipo.getCodigo().equals(codigo)) {
                return tipo;
            }
        }
        
        // Reached for any undeclared code, such as "0153", and for null, so callers must handle a
        // null result.
        return null;
    }

}
